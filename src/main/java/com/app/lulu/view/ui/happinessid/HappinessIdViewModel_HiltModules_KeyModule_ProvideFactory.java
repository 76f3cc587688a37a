/*
 * Exposes the HappinessIdViewModel class-name key as a Dagger factory. create() returns one shared
 * instance, and get() delegates to the null-checked static provide().
 */
package com.app.lulu.view.ui.happinessid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HappinessIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HappinessIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if KeyModule.provide() ever yields null.
    return Preconditions.checkNotNullFromProvides(HappinessIdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HappinessIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HappinessIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
