/*
 * Wraps the EgyptStoreViewModel KeyModule.provide result in a Dagger Factory of String, served
 * from one shared, lazily created instance.
 */
package com.app.lulu.view.ui.account.location.egypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EgyptStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EgyptStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EgyptStoreViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, keeping null out of the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EgyptStoreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create call only, and the JVM does that once even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final EgyptStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EgyptStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
