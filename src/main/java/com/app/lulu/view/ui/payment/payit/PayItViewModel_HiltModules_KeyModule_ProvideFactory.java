/*
 * Exposes KeyModule's PayItViewModel key string as a stateless Dagger Factory. Its one shared
 * instance is built lazily in InstanceHolder.
 */
package com.app.lulu.view.ui.payment.payit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayItViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayItViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null instead of letting null reach the set.
    return Preconditions.checkNotNullFromProvides(PayItViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayItViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayItViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
