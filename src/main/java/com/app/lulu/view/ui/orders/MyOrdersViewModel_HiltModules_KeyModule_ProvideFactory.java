/*
 * Offers KeyModule's key string as a Dagger Factory. get and the static provide both return it
 * after a non-null check, and create returns one shared instance.
 */
package com.app.lulu.view.ui.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(MyOrdersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when this holder is first initialised, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
