/*
 * Supplies the GiftCardViewModel key string to Dagger. Both get and the static provide return
 * KeyModule.provide's value after a non-null check.
 */
package com.app.lulu.view.ui.gift_cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GiftCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when create first touches the holder class, then reused by every later create
     * call.
     */
    private static final GiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
