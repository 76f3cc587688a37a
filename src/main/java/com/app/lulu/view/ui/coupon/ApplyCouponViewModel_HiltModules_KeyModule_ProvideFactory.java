/*
 * Supplies the ApplyCouponViewModel key string to Dagger. Both get and the static provide return
 * KeyModule.provide's value after a non-null check.
 */
package com.app.lulu.view.ui.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplyCouponViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class builds the single instance the first time create reads it, so every caller
     * shares it.
     */
    private static final ApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
