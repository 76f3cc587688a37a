/*
 * Registers ServerDownViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the instance into a String-keyed ViewModel map, and KeyModule adds the same name to a String
 * set.
 */
package com.app.lulu.view.ui.server_down;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServerDownViewModel_HiltModules {
  private ServerDownViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.server_down.ServerDownViewModel")
    public abstract ViewModel binds(ServerDownViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the BindsModule map key exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.server_down.ServerDownViewModel";
    }
  }
}
