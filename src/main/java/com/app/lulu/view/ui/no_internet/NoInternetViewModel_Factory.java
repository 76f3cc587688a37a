/*
 * Builds NoInternetViewModel instances for Dagger: get pulls an AppPreferences from the stored
 * provider and hands it to newInstance, while create only wraps a provider in a new factory.
 */
package com.app.lulu.view.ui.no_internet;

import com.app.lulu.data.local.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInternetViewModel_Factory implements Factory<NoInternetViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  public NoInternetViewModel_Factory(Provider<AppPreferences> preferencesHandlerProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  /**
   * The provider is asked again on every call, so whether view models share one preferences object
   * depends on how AppPreferences is bound.
   */
  @Override
  public NoInternetViewModel get() {
    return newInstance(preferencesHandlerProvider.get());
  }

  public static NoInternetViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider) {
    return new NoInternetViewModel_Factory(preferencesHandlerProvider);
  }

  public static NoInternetViewModel newInstance(AppPreferences preferencesHandler) {
    return new NoInternetViewModel(preferencesHandler);
  }
}
