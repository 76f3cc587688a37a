/*
 * Builds StoreLocatorViewModel objects for Dagger from two providers stored at construction, one
 * for AccountRepository and one for AppPreferences. Dagger obtains the factory through create.
 * Each call to get asks both providers for a value and hands them to newInstance, so every call
 * builds a new view model. Whether the dependencies are shared depends on how the providers are
 * bound.
 */
package com.app.lulu.view.ui.account.storelocator;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocatorViewModel_Factory implements Factory<StoreLocatorViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerProvider;

  public StoreLocatorViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public StoreLocatorViewModel get() {
    // The repository is fetched first and the preferences second, matching the order of the
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), preferencesHandlerProvider.get());
  }

  public static StoreLocatorViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider) {
    return new StoreLocatorViewModel_Factory(repositoryProvider, preferencesHandlerProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, with no providers
   * involved.
   */
  public static StoreLocatorViewModel newInstance(AccountRepository repository,
      AppPreferences preferencesHandler) {
    return new StoreLocatorViewModel(repository, preferencesHandler);
  }
}
