/*
 * Supplies the class-name string from KeyModule.provide() through one shared factory object. Both
 * get() and the static provide() return that string after a non-null check.
 */
package com.app.lulu.view.ui.happiness_new.partner_offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PartnerOffersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building INSTANCE until create() first touches it, and class initialization
   * makes it exist only once.
   */
  private static final class InstanceHolder {
    private static final PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
