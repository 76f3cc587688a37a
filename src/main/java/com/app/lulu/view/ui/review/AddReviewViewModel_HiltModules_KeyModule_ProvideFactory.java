/*
 * Serves the AddReviewViewModel key string as a Dagger factory, returning KeyModule.provide after
 * a non-null check. It holds no state, so create hands back one shared instance.
 */
package com.app.lulu.view.ui.review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first touches it, which Java
   * class loading makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
