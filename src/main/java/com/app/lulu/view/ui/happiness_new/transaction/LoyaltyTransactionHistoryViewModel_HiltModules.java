/*
 * Registers LoyaltyTransactionHistoryViewModel with Dagger multibindings. BindsModule adds it to a
 * String-keyed ViewModel map, and KeyModule contributes the matching class-name string to a String
 * set.
 */
package com.app.lulu.view.ui.happiness_new.transaction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyTransactionHistoryViewModel_HiltModules {
  private LoyaltyTransactionHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the exact string that KeyModule.provide() returns, so the map entry and the
     * set entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel")
    public abstract ViewModel binds(LoyaltyTransactionHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel";
    }
  }
}
