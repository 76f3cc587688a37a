/*
 * Builds LoyaltyViewModel instances for Dagger from three providers: app preferences, the account
 * repository and an Android Context. The constructor and the static create only store the
 * providers. Each get then pulls one value from each provider, in the order preferences,
 * repository, context, and passes them to newInstance, which calls the LoyaltyViewModel
 * constructor. Every get call therefore yields a new view model object.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails;

import android.content.Context;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LoyaltyViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<AccountRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // Providers are resolved on each call rather than at construction, so whether two view models
    // share a repository or Context depends on how each provider is scoped.
    return newInstance(preferencesProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static LoyaltyViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider, Provider<AccountRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new LoyaltyViewModel_Factory(preferencesProvider, repositoryProvider, contextProvider);
  }

  public static LoyaltyViewModel newInstance(AppPreferences preferences,
      AccountRepository repository, Context context) {
    return new LoyaltyViewModel(preferences, repository, context);
  }
}
