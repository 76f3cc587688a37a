/*
 * Holds two Dagger modules that register LuluCreditsViewModel by its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule puts the view model into a map of
 * ViewModel under the same string key. The private constructors keep the outer holder and both
 * modules from being instantiated.
 */
package com.app.lulu.view.ui.account.lulucredit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LuluCreditsViewModel_HiltModules {
  private LuluCreditsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must stay identical to the StringKey below, so that the set entry and the map
      // entry refer to the same view model.
      return "com.app.lulu.view.ui.account.lulucredit.LuluCreditsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete LuluCreditsViewModel to the ViewModel type without a method body, so
     * the object comes from its own factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.lulucredit.LuluCreditsViewModel")
    public abstract ViewModel binds(LuluCreditsViewModel vm);
  }
}
