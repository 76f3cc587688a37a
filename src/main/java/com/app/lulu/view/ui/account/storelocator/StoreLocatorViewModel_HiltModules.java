/*
 * Registers StoreLocatorViewModel with Hilt through two Dagger modules. KeyModule adds the class's
 * fully qualified name to a set of strings. BindsModule puts the view model into a ViewModel map
 * under that same name.
 */
package com.app.lulu.view.ui.account.storelocator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreLocatorViewModel_HiltModules {
  private StoreLocatorViewModel_HiltModules() {
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel")
    public abstract ViewModel binds(StoreLocatorViewModel vm);
  }
}
