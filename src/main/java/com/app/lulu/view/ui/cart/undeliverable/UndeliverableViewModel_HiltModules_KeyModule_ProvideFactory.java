/*
 * Provides the UndeliverableViewModel key string as a Factory<String>. It delegates to
 * KeyModule.provide and reuses one stateless factory instance.
 */
package com.app.lulu.view.ui.cart.undeliverable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UndeliverableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always hands back the single instance, which InstanceHolder builds on first access.
  public static UndeliverableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null; otherwise it returns the key string as is.
    return Preconditions.checkNotNullFromProvides(UndeliverableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UndeliverableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UndeliverableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
