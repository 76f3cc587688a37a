/*
 * Exposes the history KeyModule.provide as a Dagger Factory of String, returning the null-checked
 * key from get and the static provide.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoyaltyHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory, created lazily on the first create call via class initialisation.
   */
  private static final class InstanceHolder {
    private static final LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
