/*
 * Builds EgyptViewModel objects for Dagger. The factory keeps providers for AccountRepository and
 * AppPreferences. get fetches one value from each and passes them to newInstance, which calls the
 * ViewModel constructor with the repository first and the preferences second.
 */
package com.app.lulu.view.ui.account.location.egypt;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EgyptViewModel_Factory implements Factory<EgyptViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public EgyptViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * No instance is kept between calls, so every get queries both providers again and returns a new
   * ViewModel.
   */
  @Override
  public EgyptViewModel get() {
    return newInstance(accountRepositoryProvider.get(), preferencesProvider.get());
  }

  public static EgyptViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new EgyptViewModel_Factory(accountRepositoryProvider, preferencesProvider);
  }

  /**
   * Direct construction path taking resolved values, for callers that already hold a repository
   * and preferences and so need no providers.
   */
  public static EgyptViewModel newInstance(AccountRepository accountRepository,
      AppPreferences preferences) {
    return new EgyptViewModel(accountRepository, preferences);
  }
}
