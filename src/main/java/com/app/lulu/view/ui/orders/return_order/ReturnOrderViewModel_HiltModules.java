/*
 * Registers ReturnOrderViewModel for Hilt's view model lookup. BindsModule binds the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * identical name to a string set. The two literals must stay equal for the key to match its map
 * entry.
 */
package com.app.lulu.view.ui.orders.return_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReturnOrderViewModel_HiltModules {
  private ReturnOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel")
    public abstract ViewModel binds(ReturnOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel";
    }
  }
}
