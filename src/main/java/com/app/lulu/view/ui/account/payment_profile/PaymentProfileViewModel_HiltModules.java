/*
 * Holds two Dagger modules that register PaymentProfileViewModel by its fully qualified class
 * name. KeyModule adds the name to a set of strings, and BindsModule puts the view model into a
 * map of ViewModel under that same key. All constructors are private, so none of these classes can
 * be instantiated.
 */
package com.app.lulu.view.ui.account.payment_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentProfileViewModel_HiltModules {
  private PaymentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds below, so that the set and the map refer to the
      // same view model.
      return "com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel")
    public abstract ViewModel binds(PaymentProfileViewModel vm);
  }
}
