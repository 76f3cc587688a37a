/*
 * Exposes the CardVerificationWebViewViewModel key string as a Factory<String>. get and provide
 * both route through KeyModule.provide, and a null return is rejected instead of being passed on.
 */
package com.app.lulu.view.ui.account.payment_profile.cardverificationwebview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance; the nested holder class creates it only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardVerificationWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
