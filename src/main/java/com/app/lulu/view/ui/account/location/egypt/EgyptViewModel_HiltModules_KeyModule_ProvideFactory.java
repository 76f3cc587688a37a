/*
 * Serves the EgyptViewModel KeyModule.provide string through a Dagger Factory of String, using one
 * shared, lazily created instance.
 */
package com.app.lulu.view.ui.account.location.egypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EgyptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EgyptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EgyptViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so a null key never enters the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EgyptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on the first create call, and the JVM creates its instance exactly once.
   */
  private static final class InstanceHolder {
    private static final EgyptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EgyptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
