/*
 * Exposes KeyModule.provide as a Dagger Factory of String; get and the static provide both return
 * that key after a null check.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoyaltyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, created only when create first reads it, through lazy class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
