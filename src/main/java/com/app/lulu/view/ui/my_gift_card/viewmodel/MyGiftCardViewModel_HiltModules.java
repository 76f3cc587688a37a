/*
 * Makes MyGiftCardViewModel known to Hilt. BindsModule puts the instance into a ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to a String set.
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
public final class MyGiftCardViewModel_HiltModules {
  private MyGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal duplicates KeyModule.provide's string, so update both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel")
    public abstract ViewModel binds(MyGiftCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel";
    }
  }
}
