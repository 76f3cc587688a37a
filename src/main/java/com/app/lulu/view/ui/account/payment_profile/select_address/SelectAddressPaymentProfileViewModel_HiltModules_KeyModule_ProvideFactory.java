/*
 * Provides the SelectAddressPaymentProfileViewModel key string to Dagger as a Factory<String>. get
 * and the static provide both delegate to KeyModule.provide and throw on a null result.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectAddressPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance; the holder class is initialised, and the instance created,
    // only when create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectAddressPaymentProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectAddressPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAddressPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
