/*
 * Registers SplashViewModel with Dagger by its fully qualified class name. The instance is bound
 * into a String-keyed ViewModel map, and the same name is added to a String set.
 */
package com.app.lulu.view.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the BindsModule map key character for character.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.splash.SplashViewModel";
    }
  }
}
