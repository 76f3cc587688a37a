/*
 * Exposes KeyModule.provide() from SellWithUsWebViewViewModel_HiltModules as a Dagger Factory of
 * String. Every create() call returns one shared instance, which the nested InstanceHolder class
 * builds the first time it is touched. Both get and the static provide route the string through a
 * check that rejects a null result.
 */
package com.app.lulu.view.ui.seller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellWithUsWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellWithUsWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SellWithUsWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SellWithUsWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellWithUsWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
