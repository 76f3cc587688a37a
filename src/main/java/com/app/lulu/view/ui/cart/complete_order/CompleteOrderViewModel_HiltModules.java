/*
 * Registers CompleteOrderViewModel for Hilt's view-model lookup. KeyModule adds its full class
 * name to a string set. BindsModule maps the identical string to the view model within a map of
 * ViewModel. Both strings must stay equal for the key to find its binding.
 */
package com.app.lulu.view.ui.cart.complete_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteOrderViewModel_HiltModules {
  private CompleteOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel")
    public abstract ViewModel binds(CompleteOrderViewModel vm);
  }
}
