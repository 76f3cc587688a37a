/*
 * Wraps the DetailsViewModel key string in a Dagger Factory. create hands back a single shared
 * instance, and get and provide both return KeyModule's string after a null check.
 */
package com.app.lulu.view.ui.product_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: JVM class initialization creates INSTANCE lazily on first use and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final DetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
