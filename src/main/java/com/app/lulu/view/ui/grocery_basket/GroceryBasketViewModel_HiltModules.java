/*
 * Registers GroceryBasketViewModel with Hilt in two parts. BindsModule puts the injected view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.app.lulu.view.ui.grocery_basket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroceryBasketViewModel_HiltModules {
  private GroceryBasketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.grocery_basket.GroceryBasketViewModel")
    public abstract ViewModel binds(GroceryBasketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal that BindsModule uses as its map key, so the two must be changed
     * together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.grocery_basket.GroceryBasketViewModel";
    }
  }
}
