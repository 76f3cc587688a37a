/*
 * Serves the SaveCartViewModel key string as a Dagger factory, returning KeyModule.provide after a
 * non-null check. It holds no state, so create hands back one shared instance.
 */
package com.app.lulu.view.ui.saved_cart.save_cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SaveCartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first touches it, which Java
   * class loading makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final SaveCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
