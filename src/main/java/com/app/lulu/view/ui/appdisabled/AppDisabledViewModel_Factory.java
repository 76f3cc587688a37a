/*
 * Builds AppDisabledViewModel instances for Dagger from one AppPreferences provider. The
 * constructor and the static create() only store that provider. get() then draws a value from it
 * and passes it to newInstance, the one place that calls the view model's constructor.
 */
package com.app.lulu.view.ui.appdisabled;

import com.app.lulu.data.local.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDisabledViewModel_Factory implements Factory<AppDisabledViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  public AppDisabledViewModel_Factory(Provider<AppPreferences> preferencesHandlerProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public AppDisabledViewModel get() {
    // The provider is asked on every call, so each get() yields a new view model, whatever the
    // scope of AppPreferences.
    return newInstance(preferencesHandlerProvider.get());
  }

  public static AppDisabledViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider) {
    return new AppDisabledViewModel_Factory(preferencesHandlerProvider);
  }

  public static AppDisabledViewModel newInstance(AppPreferences preferencesHandler) {
    return new AppDisabledViewModel(preferencesHandler);
  }
}
