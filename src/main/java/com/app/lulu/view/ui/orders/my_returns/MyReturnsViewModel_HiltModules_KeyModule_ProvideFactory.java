/*
 * Exposes the MyReturnsViewModel key string as a Dagger Factory. Both get and the static provide
 * call KeyModule.provide, and checkNotNullFromProvides throws if it returns null. The factory
 * holds no state, so create returns one shared instance.
 */
package com.app.lulu.view.ui.orders.my_returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReturnsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyReturnsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyReturnsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this holder's instance when the holder is first used, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final MyReturnsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyReturnsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
