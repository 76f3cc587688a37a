/*
 * Holds two Dagger modules that register OTPViewModel by its fully qualified class name. KeyModule
 * adds the name to a set of strings, and BindsModule puts the view model into a map of ViewModel
 * under the same key. The private constructors stop any instantiation.
 */
package com.app.lulu.view.ui.account.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OTPViewModel_HiltModules {
  private OTPViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below character for character, or the set entry and the
      // map entry will no longer name the same view model.
      return "com.app.lulu.view.ui.account.otp.OTPViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.otp.OTPViewModel")
    public abstract ViewModel binds(OTPViewModel vm);
  }
}
