/*
 * Exposes the KeyModule key string as a Dagger Factory. The static create always returns one
 * shared instance, and both get and provide delegate to KeyModule.provide, passing the result
 * through a null check.
 */
package com.app.lulu.view.ui.payment.tap_pay_web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TapPayWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TapPayWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TapPayWebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TapPayWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TapPayWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
