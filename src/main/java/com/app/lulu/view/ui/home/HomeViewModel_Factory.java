/*
 * Builds HomeViewModel instances for Dagger from seven providers: two of MainRepository, then
 * cart, account and notification repositories, app preferences and the cache DAO. The constructor
 * and the static create store the providers in that order. Each get resolves all seven in the same
 * order and passes them positionally to newInstance, which calls the HomeViewModel constructor.
 * The order of parameters is therefore the contract that keeps each dependency in its place.
 */
package com.app.lulu.view.ui.home;

import com.app.lulu.data.local.database.dao.AppCacheDao;
import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.MainRepository;
import com.app.lulu.data.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * This field and mainRepositoryProvider share the type MainRepository, so only position
   * distinguishes them; swapping them anywhere in this class still compiles but changes which
   * value reaches the view model's first and second parameters.
   */
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppCacheDao> appCacheDaoProvider;

  /**
   * Arguments are stored without checks, so a null provider only shows up as a failure later, when
   * get is called.
   */
  public HomeViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppCacheDao> appCacheDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.appCacheDaoProvider = appCacheDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both MainRepository providers are called separately; whether the view model gets one object
    // twice or two distinct ones depends on the scope of that binding. Each call builds a new
    // HomeViewModel.
    return newInstance(repositoryProvider.get(), mainRepositoryProvider.get(), cartRepositoryProvider.get(), accountRepositoryProvider.get(), notificationRepositoryProvider.get(), preferencesProvider.get(), appCacheDaoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppCacheDao> appCacheDaoProvider) {
    return new HomeViewModel_Factory(repositoryProvider, mainRepositoryProvider, cartRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, preferencesProvider, appCacheDaoProvider);
  }

  public static HomeViewModel newInstance(MainRepository repository,
      MainRepository mainRepository, CartRepository cartRepository,
      AccountRepository accountRepository, NotificationRepository notificationRepository,
      AppPreferences preferences, AppCacheDao appCacheDao) {
    // Argument order mirrors the HomeViewModel constructor exactly, including the two
    // MainRepository parameters.
    return new HomeViewModel(repository, mainRepository, cartRepository, accountRepository, notificationRepository, preferences, appCacheDao);
  }
}
