/*
 * Returns the MyGiftCardQRCodeViewModel key string from KeyModule after a non-null check. The
 * factory has no fields, so create() hands out a single instance held in a nested holder.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftCardQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyGiftCardQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MyGiftCardQRCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on the first create() call, with thread safety from class initialization.
   */
  private static final class InstanceHolder {
    private static final MyGiftCardQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyGiftCardQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
