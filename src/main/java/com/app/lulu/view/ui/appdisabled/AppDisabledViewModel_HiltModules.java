/*
 * Registers AppDisabledViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class's full name to a set of strings. BindsModule puts the view model into a map of ViewModel
 * under that same string, so a key found in the set also finds its binding in the map.
 */
package com.app.lulu.view.ui.appdisabled;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppDisabledViewModel_HiltModules {
  /**
   * The private constructor keeps this container of nested modules from being instantiated.
   */
  private AppDisabledViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.appdisabled.AppDisabledViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.appdisabled.AppDisabledViewModel")
    public abstract ViewModel binds(AppDisabledViewModel vm);
  }
}
