/*
 * Registers HappinessIdViewModel with Dagger multibindings. BindsModule adds it to a String-keyed
 * ViewModel map, and KeyModule adds the identical class-name string to a String set.
 */
package com.app.lulu.view.ui.happinessid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HappinessIdViewModel_HiltModules {
  private HappinessIdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key matches KeyModule.provide() character for character, so both multibindings name this
     * view model the same way.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.happinessid.HappinessIdViewModel")
    public abstract ViewModel binds(HappinessIdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.happinessid.HappinessIdViewModel";
    }
  }
}
