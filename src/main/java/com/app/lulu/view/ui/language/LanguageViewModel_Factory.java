/*
 * Builds LanguageViewModel instances for Dagger from one AppPreferences provider. The constructor
 * and the static create only store it; get resolves it and passes the result to newInstance, which
 * calls the view model's constructor.
 */
package com.app.lulu.view.ui.language;

import com.app.lulu.data.local.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  public LanguageViewModel_Factory(Provider<AppPreferences> preferencesHandlerProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Preferences are fetched on every call, so each get returns a new view model that shares
    // preferences only if the provider is scoped.
    return newInstance(preferencesHandlerProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider) {
    return new LanguageViewModel_Factory(preferencesHandlerProvider);
  }

  public static LanguageViewModel newInstance(AppPreferences preferencesHandler) {
    return new LanguageViewModel(preferencesHandler);
  }
}
