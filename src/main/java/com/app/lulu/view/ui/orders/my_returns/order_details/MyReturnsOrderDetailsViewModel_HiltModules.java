/*
 * Registers MyReturnsOrderDetailsViewModel for Hilt's view model lookup. BindsModule binds the
 * view model into a map of ViewModel under its fully qualified class name, and KeyModule
 * contributes the identical string to a set of keys. If the two literals drift apart, the key set
 * and the map entry will no longer correspond.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyReturnsOrderDetailsViewModel_HiltModules {
  private MyReturnsOrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel")
    public abstract ViewModel binds(MyReturnsOrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel";
    }
  }
}
