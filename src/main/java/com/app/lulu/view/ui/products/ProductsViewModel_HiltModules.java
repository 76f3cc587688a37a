/*
 * Registers ProductsViewModel with Dagger multibindings under its fully qualified class name. One
 * module binds the view model into a string-keyed map of ViewModel, and the other adds that same
 * name to a set of strings. Both modules spell the name identically.
 */
package com.app.lulu.view.ui.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.products.ProductsViewModel")
    public abstract ViewModel binds(ProductsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.products.ProductsViewModel";
    }
  }
}
