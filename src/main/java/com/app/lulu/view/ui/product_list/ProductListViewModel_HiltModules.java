/*
 * Registers ProductListViewModel with Dagger multibindings under one string key. KeyModule adds
 * the fully qualified class name to a set of strings, and BindsModule binds the view model into a
 * map of ViewModel entries under that identical key.
 */
package com.app.lulu.view.ui.product_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductListViewModel_HiltModules {
  private ProductListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to match the StringKey on binds exactly, so that the key set and the view
      // model map refer to the same entry.
      return "com.app.lulu.view.ui.product_list.ProductListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.product_list.ProductListViewModel")
    public abstract ViewModel binds(ProductListViewModel vm);
  }
}
