/*
 * Registers MyGiftCardEnterCardDetailsViewModel with Hilt. BindsModule places the instance in a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * String set used alongside that map.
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
public final class MyGiftCardEnterCardDetailsViewModel_HiltModules {
  private MyGiftCardEnterCardDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string KeyModule.provide returns, since both must name this one
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel")
    public abstract ViewModel binds(MyGiftCardEnterCardDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel";
    }
  }
}
