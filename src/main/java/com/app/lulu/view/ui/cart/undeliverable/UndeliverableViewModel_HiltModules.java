/*
 * Registers UndeliverableViewModel in the dependency graph under its fully qualified class name,
 * both as a ViewModel map entry and as a string in a key set.
 */
package com.app.lulu.view.ui.cart.undeliverable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UndeliverableViewModel_HiltModules {
  private UndeliverableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel")
    public abstract ViewModel binds(UndeliverableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel";
    }
  }
}
