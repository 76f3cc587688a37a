/*
 * Creates CartViewModel instances for Dagger from four providers: AppPreferences, MainRepository,
 * CartRepository and AccountRepository. The constructor and the static create() only store the
 * providers. Nothing is fetched until get(), which draws one value from each in that order. It
 * passes them to newInstance, the single place that calls the CartViewModel constructor.
 */
package com.app.lulu.view.ui.cart;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The four providers are kept as given, and none is called here. A failure in building a
   * dependency therefore surfaces on get(), not when the factory is made.
   */
  public CartViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public CartViewModel get() {
    // Each call fetches all four dependencies from their providers and builds one new
    // CartViewModel. Whether the repositories are shared depends on their own bindings.
    return newInstance(preferencesProvider.get(), mainRepositoryProvider.get(), cartRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static CartViewModel_Factory create(Provider<AppPreferences> preferencesProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CartViewModel_Factory(preferencesProvider, mainRepositoryProvider, cartRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * The parameter order here and in get() follows the CartViewModel constructor, from preferences
   * first to accountRepository last. The four types differ, so a misordered call fails to compile.
   */
  public static CartViewModel newInstance(AppPreferences preferences, MainRepository mainRepository,
      CartRepository cartRepository, AccountRepository accountRepository) {
    return new CartViewModel(preferences, mainRepository, cartRepository, accountRepository);
  }
}
