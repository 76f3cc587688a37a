/*
 * Registers EgyptViewModel with Dagger. BindsModule maps the class-name string to the ViewModel in
 * a String-keyed map of ViewModel, and KeyModule adds that same string to a set of String.
 */
package com.app.lulu.view.ui.account.location.egypt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EgyptViewModel_HiltModules {
  private EgyptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must equal the string returned by provide; otherwise the set entry and the map
     * entry diverge.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.location.egypt.EgyptViewModel")
    public abstract ViewModel binds(EgyptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.account.location.egypt.EgyptViewModel";
    }
  }
}
