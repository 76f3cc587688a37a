/*
 * Builds AccountViewModel objects for Dagger from seven providers. The constructor or create only
 * stores the providers. get pulls one value from every provider and passes them through
 * newInstance to the AccountViewModel constructor. Two providers share the type AppPreferences, so
 * only argument position tells them apart: preferencesProvider feeds the first constructor
 * argument and preferencesHandlerProvider feeds the fourth. Swapping them would still compile but
 * would hand each value to the other parameter.
 */
package com.app.lulu.view.ui.account;

import com.app.lulu.data.local.database.dao.AppCacheDao;
import com.app.lulu.data.local.database.dao.CartDao;
import com.app.lulu.data.local.database.dao.UndeliverableDao;
import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Has the same type as preferencesProvider. Whether both give the same object depends on the
   * binding, not on this class.
   */
  private final Provider<AppPreferences> preferencesHandlerProvider;

  private final Provider<AppCacheDao> appCacheDaoProvider;

  private final Provider<UndeliverableDao> undeliverableDaoProvider;

  private final Provider<CartDao> cartDaoProvider;

  public AccountViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AppCacheDao> appCacheDaoProvider,
      Provider<UndeliverableDao> undeliverableDaoProvider, Provider<CartDao> cartDaoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.appCacheDaoProvider = appCacheDaoProvider;
    this.undeliverableDaoProvider = undeliverableDaoProvider;
    this.cartDaoProvider = cartDaoProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each call resolves all seven providers and constructs a new view model, so two calls give
    // two distinct AccountViewModel instances.
    return newInstance(preferencesProvider.get(), cartRepositoryProvider.get(), accountRepositoryProvider.get(), preferencesHandlerProvider.get(), appCacheDaoProvider.get(), undeliverableDaoProvider.get(), cartDaoProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AppPreferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AppCacheDao> appCacheDaoProvider,
      Provider<UndeliverableDao> undeliverableDaoProvider, Provider<CartDao> cartDaoProvider) {
    return new AccountViewModel_Factory(preferencesProvider, cartRepositoryProvider, accountRepositoryProvider, preferencesHandlerProvider, appCacheDaoProvider, undeliverableDaoProvider, cartDaoProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching any provider.
   * The argument order must follow the constructor.
   */
  public static AccountViewModel newInstance(AppPreferences preferences,
      CartRepository cartRepository, AccountRepository accountRepository,
      AppPreferences preferencesHandler, AppCacheDao appCacheDao, UndeliverableDao undeliverableDao,
      CartDao cartDao) {
    return new AccountViewModel(preferences, cartRepository, accountRepository, preferencesHandler, appCacheDao, undeliverableDao, cartDao);
  }
}
