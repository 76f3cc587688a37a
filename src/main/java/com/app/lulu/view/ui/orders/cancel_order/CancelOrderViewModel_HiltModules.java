package com.app.lulu.view.ui.orders.cancel_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelOrderViewModel_HiltModules {
  private CancelOrderViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel map under its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel")
    public abstract ViewModel binds(CancelOrderViewModel vm);
  }

  /**
   * Adds the matching class name to the key set; this string must equal the map key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel";
    }
  }
}
