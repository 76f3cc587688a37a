/*
 * Builds CardVerificationWebViewViewModel instances for Dagger from a single AppPreferences
 * provider. create stores the provider, and get reads it on each call and passes the value to
 * newInstance, which invokes the constructor.
 */
package com.app.lulu.view.ui.account.payment_profile.cardverificationwebview;

import com.app.lulu.data.local.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardVerificationWebViewViewModel_Factory implements Factory<CardVerificationWebViewViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  public CardVerificationWebViewViewModel_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CardVerificationWebViewViewModel get() {
    // Every call builds a new view model; only the preferences object may be shared, depending on
    // its binding's scope.
    return newInstance(preferencesProvider.get());
  }

  public static CardVerificationWebViewViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new CardVerificationWebViewViewModel_Factory(preferencesProvider);
  }

  public static CardVerificationWebViewViewModel newInstance(AppPreferences preferences) {
    return new CardVerificationWebViewViewModel(preferences);
  }
}
