/*
 * Supplies the MyGiftCardDetailsViewModel key string from KeyModule, and checkNotNullFromProvides
 * fails on a null result. The factory has no state, so create() returns one shared instance kept
 * in a holder class.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyGiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check turns an unexpected null into an immediate failure rather than a null entry
    // in the key set.
    return Preconditions.checkNotNullFromProvides(MyGiftCardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only when create() first touches it, and the language's
   * class-initialization rules make that thread safe.
   */
  private static final class InstanceHolder {
    private static final MyGiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyGiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
