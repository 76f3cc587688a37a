/*
 * Builds HappinessIdViewModel for Dagger from one AppPreferences provider. get() reads the
 * provider and passes the value to the constructor.
 */
package com.app.lulu.view.ui.happinessid;

import com.app.lulu.data.local.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HappinessIdViewModel_Factory implements Factory<HappinessIdViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  public HappinessIdViewModel_Factory(Provider<AppPreferences> preferencesHandlerProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public HappinessIdViewModel get() {
    // Every call yields a new view model, and the preferences object is whatever the provider
    // returns at that moment.
    return newInstance(preferencesHandlerProvider.get());
  }

  public static HappinessIdViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider) {
    return new HappinessIdViewModel_Factory(preferencesHandlerProvider);
  }

  /**
   * Constructs the view model directly when the preferences object is already in hand.
   */
  public static HappinessIdViewModel newInstance(AppPreferences preferencesHandler) {
    return new HappinessIdViewModel(preferencesHandler);
  }
}
