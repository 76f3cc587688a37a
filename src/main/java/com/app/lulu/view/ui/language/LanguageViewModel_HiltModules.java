/*
 * Registers LanguageViewModel with Hilt through two Dagger modules: KeyModule contributes the
 * class's fully qualified name to a string set, and BindsModule maps that name to the view model
 * in a ViewModel map.
 */
package com.app.lulu.view.ui.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.language.LanguageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.language.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel viewModel);
  }
}
