/*
 * Registers SubstituteProductsViewModel under its fully qualified class name. KeyModule adds that
 * name to a string set, and BindsModule maps the same name to the view model.
 */
package com.app.lulu.view.ui.orders.substitute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubstituteProductsViewModel_HiltModules {
  private SubstituteProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.orders.substitute.SubstituteProductsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same key text as KeyModule.provide, so both entries point at this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.orders.substitute.SubstituteProductsViewModel")
    public abstract ViewModel binds(SubstituteProductsViewModel vm);
  }
}
