/*
 * Exposes the class-name string from PaymentProfileViewModel_HiltModules.KeyModule as a Dagger
 * Factory of String. get() and the static provide() return the same value. create() always returns
 * one shared instance, because the factory has no state.
 */
package com.app.lulu.view.ui.account.payment_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException and otherwise returns the string as is.
    return Preconditions.checkNotNullFromProvides(PaymentProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building INSTANCE until create() first runs, and class
     * initialization guarantees there is only one instance.
     */
    private static final PaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
