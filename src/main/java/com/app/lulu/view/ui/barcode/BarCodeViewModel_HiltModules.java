/*
 * Registers BarCodeViewModel for Hilt's view-model lookup. KeyModule contributes the class's full
 * name to a string set. BindsModule maps that identical string to the view model within a map of
 * ViewModel, so the set key and the map key line up.
 */
package com.app.lulu.view.ui.barcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BarCodeViewModel_HiltModules {
  private BarCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.barcode.BarCodeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.barcode.BarCodeViewModel")
    public abstract ViewModel binds(BarCodeViewModel vm);
  }
}
