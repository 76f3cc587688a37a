/*
 * Exposes the RefreshViewModel key string from KeyModule as a Factory, with get() and provide()
 * both returning that string after a non-null check.
 */
package com.app.lulu.view.ui.payment.refresh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefreshViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RefreshViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so create() builds the single shared instance
   * lazily.
   */
  private static final class InstanceHolder {
    private static final RefreshViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefreshViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
