/*
 * Supplies the AppDisabledViewModel key string to Dagger as a Factory<String>. get() and the
 * static provide() both return KeyModule.provide() after Preconditions.checkNotNullFromProvides
 * rejects a null. create() hands out one shared instance held in InstanceHolder.
 */
package com.app.lulu.view.ui.appdisabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDisabledViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppDisabledViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppDisabledViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * In this holder idiom the JVM builds INSTANCE only when create() first touches the class, and
   * class initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppDisabledViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppDisabledViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
