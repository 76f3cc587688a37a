/*
 * Wraps KeyModule.provide() as a Dagger Factory. create() always returns one shared instance, and
 * get() returns the view model's key string after a non-null check.
 */
package com.app.lulu.view.ui.account.signin_signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null instead of letting null
    // reach the set.
    return Preconditions.checkNotNullFromProvides(SignInSignUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the shared instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SignInSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
