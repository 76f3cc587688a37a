/*
 * Gives Dagger a factory for GroceryBasketViewModel. The view model takes no constructor
 * arguments, so one shared factory is enough, and each get() call builds a new instance.
 */
package com.app.lulu.view.ui.grocery_basket;

import dagger.internal.Factory;

public final class GroceryBasketViewModel_Factory implements Factory<GroceryBasketViewModel> {
  @Override
  public GroceryBasketViewModel get() {
    return newInstance();
  }

  public static GroceryBasketViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroceryBasketViewModel newInstance() {
    return new GroceryBasketViewModel();
  }

  /**
   * The holder class creates the shared factory only when create() first reads it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final GroceryBasketViewModel_Factory INSTANCE = new GroceryBasketViewModel_Factory();
  }
}
