/*
 * Dagger factory that exposes KeyModule.provide() as a Factory<String>; get() and the static
 * provide() both return ServerDownViewModel's class name.
 */
package com.app.lulu.view.ui.server_down;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerDownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServerDownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the @Provides method returns null, because Dagger bindings must not be
    // null.
    return Preconditions.checkNotNullFromProvides(ServerDownViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServerDownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerDownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
