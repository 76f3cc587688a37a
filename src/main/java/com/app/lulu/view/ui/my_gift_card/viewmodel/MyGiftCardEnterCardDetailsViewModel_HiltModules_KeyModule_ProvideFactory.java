package com.app.lulu.view.ui.my_gift_card.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands Dagger the MyGiftCardEnterCardDetailsViewModel key string taken from KeyModule, checking
 * it is not null. Having no fields, the factory is a single instance that create() fetches from a
 * holder class.
 */
public final class MyGiftCardEnterCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyGiftCardEnterCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever yields null, so the set never gets
    // a null key.
    return Preconditions.checkNotNullFromProvides(MyGiftCardEnterCardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on first use by create(), with thread safety coming from class initialization.
   */
  private static final class InstanceHolder {
    private static final MyGiftCardEnterCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyGiftCardEnterCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
