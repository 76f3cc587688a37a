/*
 * Exposes KeyModule.provide() from NewlyAddedViewModel_HiltModules as a Dagger Factory of String.
 * Every create() call returns one shared instance, which InstanceHolder builds when it is first
 * used. Both get and the static provide pass the string through a check that rejects null.
 */
package com.app.lulu.view.ui.seller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewlyAddedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewlyAddedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewlyAddedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewlyAddedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewlyAddedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
