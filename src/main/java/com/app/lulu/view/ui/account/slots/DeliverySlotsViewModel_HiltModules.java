/*
 * Registers DeliverySlotsViewModel with Dagger multibindings. BindsModule places it in a
 * String-keyed map of ViewModel bindings, and KeyModule contributes the same class-name string to
 * a set of keys.
 */
package com.app.lulu.view.ui.account.slots;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliverySlotsViewModel_HiltModules {
  private DeliverySlotsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.slots.DeliverySlotsViewModel")
    public abstract ViewModel binds(DeliverySlotsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be identical to the @StringKey on binds; otherwise the key set and the map would name
      // different entries.
      return "com.app.lulu.view.ui.account.slots.DeliverySlotsViewModel";
    }
  }
}
