/*
 * Exposes KeyModule's PayByViewModel key string as a stateless Dagger Factory. Its one shared
 * instance is built lazily in InstanceHolder.
 */
package com.app.lulu.view.ui.payment.payby;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayByViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayByViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null instead of letting null reach the set.
    return Preconditions.checkNotNullFromProvides(PayByViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayByViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayByViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
