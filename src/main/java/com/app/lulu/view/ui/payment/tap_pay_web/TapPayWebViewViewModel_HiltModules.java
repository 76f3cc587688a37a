/*
 * Registers TapPayWebViewViewModel with Dagger multibindings under one string key. KeyModule adds
 * the fully qualified class name to a set of strings, and BindsModule puts the view model into a
 * map of ViewModel entries under that same string.
 */
package com.app.lulu.view.ui.payment.tap_pay_web;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TapPayWebViewViewModel_HiltModules {
  private TapPayWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key set and the view model
      // map would not line up.
      return "com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewViewModel")
    public abstract ViewModel binds(TapPayWebViewViewModel vm);
  }
}
