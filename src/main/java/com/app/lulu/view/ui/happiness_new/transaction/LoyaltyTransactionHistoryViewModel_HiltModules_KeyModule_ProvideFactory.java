/*
 * Exposes the class-name key from LoyaltyTransactionHistoryViewModel_HiltModules.KeyModule as a
 * Dagger factory. create() always returns the one shared instance, and get() delegates to the
 * static provide().
 */
package com.app.lulu.view.ui.happiness_new.transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so callers get either a
    // non-null key or an exception.
    return Preconditions.checkNotNullFromProvides(LoyaltyTransactionHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltyTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
