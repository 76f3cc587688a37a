/*
 * Exposes the SavedGiftCardListViewModel key string from KeyModule as a Factory; create() returns
 * one shared instance and get() delegates to provide().
 */
package com.app.lulu.view.ui.payment.saved_gift_card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedGiftCardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedGiftCardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null instead of passing a null
    // key on.
    return Preconditions.checkNotNullFromProvides(SavedGiftCardListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedGiftCardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedGiftCardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
