/*
 * Exposes the TamaraWebViewViewModel key string from KeyModule as a Factory; create() returns one
 * shared instance and get() delegates to provide().
 */
package com.app.lulu.view.ui.payment.tamara;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TamaraWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TamaraWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() yields null, so a null key never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(TamaraWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TamaraWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TamaraWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
