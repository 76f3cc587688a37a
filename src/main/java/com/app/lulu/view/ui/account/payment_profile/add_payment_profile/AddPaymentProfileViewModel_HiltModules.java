/*
 * Registers AddPaymentProfileViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a string set.
 */
package com.app.lulu.view.ui.account.payment_profile.add_payment_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPaymentProfileViewModel_HiltModules {
  private AddPaymentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel")
    public abstract ViewModel binds(AddPaymentProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must match the StringKey on binds exactly, or the set entry and the map entry no
      // longer refer to the same view model.
      return "com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel";
    }
  }
}
