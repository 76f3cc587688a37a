/*
 * Exposes the MyReturnsOrderDetailsViewModel key string as a stateless Dagger Factory. Both get
 * and the static provide call KeyModule.provide, and checkNotNullFromProvides throws if the result
 * is null. Because the factory holds no state, create always returns the single instance kept in
 * InstanceHolder.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReturnsOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyReturnsOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyReturnsOrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this nested class is initialized, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final MyReturnsOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyReturnsOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
