/*
 * Builds OffersViewModel instances for Dagger from four dependencies: preferences, the main
 * repository, the cart repository and a cache DAO. The constructor and create only store the four
 * providers; nothing is resolved until get, which asks each provider once and passes the results
 * to newInstance in a fixed order.
 */
package com.app.lulu.view.ui.offers;

import com.app.lulu.data.local.database.dao.AppCacheDao;
import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<MainRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppCacheDao> appCacheDaoProvider;

  public OffersViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppCacheDao> appCacheDaoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.appCacheDaoProvider = appCacheDaoProvider;
  }

  /**
   * Arguments are evaluated left to right, so preferences are fetched first and the DAO last; if a
   * provider throws, the later ones are never asked and no view model is built.
   */
  @Override
  public OffersViewModel get() {
    return newInstance(preferencesProvider.get(), repositoryProvider.get(), cartRepositoryProvider.get(), appCacheDaoProvider.get());
  }

  public static OffersViewModel_Factory create(Provider<AppPreferences> preferencesProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppCacheDao> appCacheDaoProvider) {
    return new OffersViewModel_Factory(preferencesProvider, repositoryProvider, cartRepositoryProvider, appCacheDaoProvider);
  }

  /**
   * Can also be called directly with ready-made dependencies, skipping the providers entirely.
   */
  public static OffersViewModel newInstance(AppPreferences preferences, MainRepository repository,
      CartRepository cartRepository, AppCacheDao appCacheDao) {
    return new OffersViewModel(preferences, repository, cartRepository, appCacheDao);
  }
}
