/*
 * Passes KeyModule's key string to Dagger as a Factory. create() always returns one shared
 * instance, and both get() and the static provide() hand back the string from KeyModule.provide().
 */
package com.app.lulu.view.ui.grocery_basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroceryBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroceryBasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the provider method returns null, because a @Provides method must not
    // return null.
    return Preconditions.checkNotNullFromProvides(GroceryBasketViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroceryBasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroceryBasketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
