/*
 * Makes MyGiftCardDetailsViewModel known to Hilt. BindsModule maps the view model into the
 * ViewModel map by its fully qualified class name, and KeyModule contributes that name to a String
 * set.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class aggregates Hilt modules for injection in ViewModels.
 */
public final class MyGiftCardDetailsViewModel_HiltModules {
  /**
   * Serves only as a container for the two modules.
   */
  private MyGiftCardDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key literal must stay identical to the string in KeyModule.provide below, because both
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel")
    public abstract ViewModel binds(MyGiftCardDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel";
    }
  }
}
