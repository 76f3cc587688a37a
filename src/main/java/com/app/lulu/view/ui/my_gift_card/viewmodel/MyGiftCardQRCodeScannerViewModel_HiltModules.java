/*
 * Declares MyGiftCardQRCodeScannerViewModel to Hilt. BindsModule binds the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a String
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
public final class MyGiftCardQRCodeScannerViewModel_HiltModules {
  private MyGiftCardQRCodeScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal matches the one returned by KeyModule.provide, so both must change together
     * if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel")
    public abstract ViewModel binds(MyGiftCardQRCodeScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel";
    }
  }
}
