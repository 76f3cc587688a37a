/*
 * Registers MainViewModel with Hilt's view-model lookup through two nested modules. BindsModule
 * puts the instance into a ViewModel map under its fully qualified class name, and KeyModule adds
 * that same name to a String set.
 */
package com.app.lulu.view.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class aggregates Hilt modules for injection in ViewModels.
 */
public final class MainViewModel_HiltModules {
  /**
   * Holds only nested modules, so it is never instantiated.
   */
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule returns, so keep the two in step when
     * renaming or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.main.MainViewModel";
    }
  }
}
