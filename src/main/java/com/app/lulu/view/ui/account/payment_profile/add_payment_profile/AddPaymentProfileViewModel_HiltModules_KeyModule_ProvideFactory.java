/*
 * Hands the view model's key string to Dagger as a Factory<String>. Both get and the static
 * provide delegate to KeyModule.provide and reject a null result.
 */
package com.app.lulu.view.ui.account.payment_profile.add_payment_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance; the holder class delays creating it until create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPaymentProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
