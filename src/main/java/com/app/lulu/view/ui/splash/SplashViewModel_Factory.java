/*
 * Builds a SplashViewModel for Dagger from four dependencies: an account repository, a cart
 * repository, app preferences and a coroutine scope. The factory keeps one Provider for each. On
 * every get() it asks each Provider in turn and passes the results to newInstance, which calls the
 * constructor. Whether a call yields a fresh or a shared dependency depends on how those Providers
 * are bound, not on this class.
 */
package com.app.lulu.view.ui.splash;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public SplashViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<AppPreferences> preferencesProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(accountRepositoryProvider.get(), cartRepositoryProvider.get(), preferencesProvider.get(), externalScopeProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the singleton ServerDownViewModel_Factory, because
   * each factory holds its own Providers.
   */
  public static SplashViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<AppPreferences> preferencesProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new SplashViewModel_Factory(accountRepositoryProvider, cartRepositoryProvider, preferencesProvider, externalScopeProvider);
  }

  /**
   * Constructs the view model directly from values that are already resolved, without going
   * through the Providers.
   */
  public static SplashViewModel newInstance(AccountRepository accountRepository,
      CartRepository cartRepository, AppPreferences preferences, CoroutineScope externalScope) {
    return new SplashViewModel(accountRepository, cartRepository, preferences, externalScope);
  }
}
