/*
 * Supplies the CompleteOrderViewModel key string to Dagger as a Factory<String>. get() and the
 * static provide() both return KeyModule.provide() after a null check. create() hands out a single
 * shared instance.
 */
package com.app.lulu.view.ui.cart.complete_order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on first access through create(), and class initialization makes this
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final CompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
