/*
 * Delivers the MyGiftCardQRCodeScannerViewModel key string from KeyModule, failing fast on null
 * through checkNotNullFromProvides. As the factory holds no state, create() always returns the
 * same instance, which a nested holder class keeps.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(MyGiftCardQRCodeScannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first call to create(), which class-loading rules make thread safe.
   */
  private static final class InstanceHolder {
    private static final MyGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
