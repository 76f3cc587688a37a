/*
 * Registers HomeViewModel with Hilt through two Dagger modules: KeyModule adds the class's fully
 * qualified name to a string set, and BindsModule maps that name to the view model in a ViewModel
 * map.
 */
package com.app.lulu.view.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
