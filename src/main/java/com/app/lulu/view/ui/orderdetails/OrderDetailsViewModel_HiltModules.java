/*
 * Registers OrderDetailsViewModel with Dagger under its fully qualified class name. BindsModule
 * adds the view model to a map of ViewModel bindings keyed by that string, and KeyModule adds the
 * same string to a set of keys.
 */
package com.app.lulu.view.ui.orderdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide exactly, or the key set and
     * the map entry no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel")
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel";
    }
  }
}
