/*
 * Wraps KeyModule.provide in a Dagger Factory of String. A single instance is shared through the
 * holder class, and both get() and provide() return the checked key.
 */
package com.app.lulu.view.ui.payment.cybersource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyberSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyberSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check rejects a null key instead of letting it reach the set.
    return Preconditions.checkNotNullFromProvides(CyberSourceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CyberSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyberSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
