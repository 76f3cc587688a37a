/*
 * Registers LoyaltyHistoryViewModel with Hilt through two Dagger modules: KeyModule contributes
 * the class's fully qualified name to a string set, and BindsModule binds the view model into a
 * ViewModel map under that name.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyHistoryViewModel_HiltModules {
  private LoyaltyHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel")
    public abstract ViewModel binds(LoyaltyHistoryViewModel viewModel);
  }
}
