/*
 * Registers MyReturnsViewModel for Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a string set. Both literals must match exactly, or the key will not line up
 * with its map entry.
 */
package com.app.lulu.view.ui.orders.my_returns;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyReturnsViewModel_HiltModules {
  private MyReturnsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel")
    public abstract ViewModel binds(MyReturnsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel";
    }
  }
}
