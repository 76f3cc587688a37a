/*
 * Registers MyGiftCardQRCodeViewModel with Hilt. BindsModule maps the instance into a ViewModel
 * map by its fully qualified class name, and KeyModule contributes the same name to a String set.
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
public final class MyGiftCardQRCodeViewModel_HiltModules {
  private MyGiftCardQRCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to KeyModule.provide's string, since both refer to the same
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel")
    public abstract ViewModel binds(MyGiftCardQRCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel";
    }
  }
}
