/*
 * Registers SelectAddressPaymentProfileViewModel for Hilt's view model lookup. BindsModule places
 * the view model in a ViewModel map under its fully qualified class name, and KeyModule adds the
 * same name to a string set.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectAddressPaymentProfileViewModel_HiltModules {
  private SelectAddressPaymentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileViewModel")
    public abstract ViewModel binds(SelectAddressPaymentProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds exactly, or the set entry and the map entry would no
      // longer name the same view model.
      return "com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileViewModel";
    }
  }
}
