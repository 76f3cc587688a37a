/*
 * Supplies the MyGiftCardViewModel key string from KeyModule, rejecting null through
 * checkNotNullFromProvides. Being stateless, the factory is one instance that create() obtains
 * from a nested holder.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws here if the module ever returns null, before the value reaches the key set.
    return Preconditions.checkNotNullFromProvides(MyGiftCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized lazily on the first create() call, and class initialization makes this thread
   * safe.
   */
  private static final class InstanceHolder {
    private static final MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
