/*
 * Supplies KeyModule's view-model name to Dagger as a Factory of String. Both get and the static
 * provide call KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.app.lulu.view.ui.account.storelocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreLocatorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance on the first call to create, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
