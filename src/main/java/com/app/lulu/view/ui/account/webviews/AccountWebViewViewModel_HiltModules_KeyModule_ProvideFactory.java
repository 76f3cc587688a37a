/*
 * Supplies KeyModule's view-model name to Dagger as a Factory of String. Both get and the static
 * provide call KeyModule.provide, and checkNotNullFromProvides throws if it returns null.
 */
package com.app.lulu.view.ui.account.webviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountWebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the one shared instance on the first call to create, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
