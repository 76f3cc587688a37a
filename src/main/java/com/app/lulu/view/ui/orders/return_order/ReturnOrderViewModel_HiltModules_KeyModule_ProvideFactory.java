/*
 * Exposes the ReturnOrderViewModel key string as a stateless Dagger Factory. Both get and the
 * static provide call KeyModule.provide, and checkNotNullFromProvides throws if the result is
 * null. Because the factory holds no state, create returns the one instance kept in
 * InstanceHolder.
 */
package com.app.lulu.view.ui.orders.return_order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this instance when the holder class is first used, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ReturnOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
