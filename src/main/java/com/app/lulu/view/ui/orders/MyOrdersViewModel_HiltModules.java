/*
 * Registers MyOrdersViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the view model into a string-keyed map of ViewModel bindings, and KeyModule contributes the same
 * string to a set of keys.
 */
package com.app.lulu.view.ui.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrdersViewModel_HiltModules {
  private MyOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string in KeyModule.provide must stay identical, or the map and the key
     * set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.orders.MyOrdersViewModel")
    public abstract ViewModel binds(MyOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.orders.MyOrdersViewModel";
    }
  }
}
