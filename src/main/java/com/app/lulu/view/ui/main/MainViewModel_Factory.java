/*
 * Builds MainViewModel instances for Dagger from four providers captured at construction. Each
 * get() call asks every provider for a value, in account, cart, main and preferences order, and
 * passes them to newInstance. The static create and newInstance methods let wiring code build the
 * factory, or the view model itself, without calling get().
 */
package com.app.lulu.view.ui.main;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public MainViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call asks each provider again, so whether the repositories are shared or new depends
    // on how those providers are scoped. The argument order must match the MainViewModel
    // constructor.
    return newInstance(accountRepositoryProvider.get(), cartRepositoryProvider.get(), mainRepositoryProvider.get(), preferencesProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new MainViewModel_Factory(accountRepositoryProvider, cartRepositoryProvider, mainRepositoryProvider, preferencesProvider);
  }

  /**
   * Calls the constructor directly and does no null checks of its own on the four arguments.
   */
  public static MainViewModel newInstance(AccountRepository accountRepository,
      CartRepository cartRepository, MainRepository mainRepository, AppPreferences preferences) {
    return new MainViewModel(accountRepository, cartRepository, mainRepository, preferences);
  }
}
