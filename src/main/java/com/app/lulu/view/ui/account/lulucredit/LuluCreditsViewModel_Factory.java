/*
 * Builds LuluCreditsViewModel objects for Dagger from two providers, one for an AccountRepository
 * and one for AppPreferences. The providers are stored once at construction, and each get() call
 * asks both of them for a value and passes the values to newInstance. The static create method
 * wraps the constructor, and newInstance lets callers that already hold the two dependencies build
 * the view model without any providers.
 */
package com.app.lulu.view.ui.account.lulucredit;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuluCreditsViewModel_Factory implements Factory<LuluCreditsViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public LuluCreditsViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LuluCreditsViewModel get() {
    // Each call pulls fresh values from both providers, so whether two view models share a
    // repository depends on how each provider is scoped.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static LuluCreditsViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new LuluCreditsViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static LuluCreditsViewModel newInstance(AccountRepository repository,
      AppPreferences preferences) {
    return new LuluCreditsViewModel(repository, preferences);
  }
}
