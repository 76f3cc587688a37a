/*
 * Builds AccountWebViewViewModel objects for Dagger from two providers stored at construction, one
 * for AccountRepository and one for AppPreferences. Dagger obtains the factory through the static
 * create. Each call to get pulls one value from each provider and passes both to newInstance, so
 * every call returns a new view model. Whether the dependencies are shared depends on how those
 * providers are bound.
 */
package com.app.lulu.view.ui.account.webviews;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWebViewViewModel_Factory implements Factory<AccountWebViewViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerProvider;

  public AccountWebViewViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public AccountWebViewViewModel get() {
    // The repository comes first and the preferences second, matching the order of the
    // constructor's parameters.
    return newInstance(accountRepositoryProvider.get(), preferencesHandlerProvider.get());
  }

  public static AccountWebViewViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider) {
    return new AccountWebViewViewModel_Factory(accountRepositoryProvider, preferencesHandlerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static AccountWebViewViewModel newInstance(AccountRepository accountRepository,
      AppPreferences preferencesHandler) {
    return new AccountWebViewViewModel(accountRepository, preferencesHandler);
  }
}
