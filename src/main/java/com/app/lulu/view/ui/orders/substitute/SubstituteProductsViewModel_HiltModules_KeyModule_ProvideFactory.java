/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The holder class creates one shared
 * factory the first time create() touches it.
 */
package com.app.lulu.view.ui.orders.substitute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubstituteProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubstituteProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the key through Dagger's null check, which fails if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(SubstituteProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubstituteProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubstituteProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
