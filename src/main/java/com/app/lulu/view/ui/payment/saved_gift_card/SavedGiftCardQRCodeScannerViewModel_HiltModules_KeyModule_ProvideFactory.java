/*
 * Exposes the SavedGiftCardQRCodeScannerViewModel key string from KeyModule as a Factory; get()
 * delegates to provide(), which returns that string after a non-null check.
 */
package com.app.lulu.view.ui.payment.saved_gift_card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, held in InstanceHolder and created when that class is
    // first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedGiftCardQRCodeScannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
