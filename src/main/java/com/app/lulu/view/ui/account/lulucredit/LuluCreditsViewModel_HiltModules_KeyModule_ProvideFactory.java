/*
 * Exposes the class-name string from LuluCreditsViewModel_HiltModules.KeyModule as a Dagger
 * Factory of String. Both get() and the static provide() return the same value. create() hands
 * back one shared instance, because the factory keeps no state.
 */
package com.app.lulu.view.ui.account.lulucredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuluCreditsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LuluCreditsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise the string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(LuluCreditsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, the first time create() touches this class, with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final LuluCreditsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LuluCreditsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
