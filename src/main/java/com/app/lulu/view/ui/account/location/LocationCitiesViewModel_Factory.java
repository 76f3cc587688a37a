/*
 * Supplies LocationCitiesViewModel objects through Dagger's Factory interface. Five providers are
 * captured at construction: the account and cart repositories, AppPreferences, a CoroutineScope
 * and AppCacheDao. get asks each for a value and passes the values to newInstance, which forwards
 * them to the ViewModel constructor in the same order.
 */
package com.app.lulu.view.ui.account.location;

import com.app.lulu.data.local.database.dao.AppCacheDao;
import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocationCitiesViewModel_Factory implements Factory<LocationCitiesViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerProvider;

  /**
   * Supplies the CoroutineScope handed to the ViewModel as its externalScope argument.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<AppCacheDao> appCacheDaoProvider;

  public LocationCitiesViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<AppCacheDao> appCacheDaoProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.appCacheDaoProvider = appCacheDaoProvider;
  }

  @Override
  public LocationCitiesViewModel get() {
    // The providers are read in declaration order on each call and nothing is stored, so two get
    // calls yield two distinct ViewModels.
    return newInstance(accountRepositoryProvider.get(), cartRepositoryProvider.get(), preferencesHandlerProvider.get(), externalScopeProvider.get(), appCacheDaoProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are only stored here and are not queried
   * until get runs.
   */
  public static LocationCitiesViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<AppCacheDao> appCacheDaoProvider) {
    return new LocationCitiesViewModel_Factory(accountRepositoryProvider, cartRepositoryProvider, preferencesHandlerProvider, externalScopeProvider, appCacheDaoProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding ready values can build the
   * ViewModel without going through any provider.
   */
  public static LocationCitiesViewModel newInstance(AccountRepository accountRepository,
      CartRepository cartRepository, AppPreferences preferencesHandler,
      CoroutineScope externalScope, AppCacheDao appCacheDao) {
    return new LocationCitiesViewModel(accountRepository, cartRepository, preferencesHandler, externalScope, appCacheDao);
  }
}
