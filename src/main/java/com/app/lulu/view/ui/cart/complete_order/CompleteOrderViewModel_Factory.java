/*
 * Builds CompleteOrderViewModel instances for Dagger from three providers: AccountRepository,
 * CartRepository and AppPreferences. The constructor and create() only store them. get() takes one
 * value from each, in that order, and passes them to newInstance, which calls the view model's
 * constructor.
 */
package com.app.lulu.view.ui.cart.complete_order;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteOrderViewModel_Factory implements Factory<CompleteOrderViewModel> {
  /**
   * This field provides an AccountRepository, which becomes the first constructor argument.
   */
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public CompleteOrderViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CompleteOrderViewModel get() {
    // Each call asks all three providers again and returns a new view model. The argument order
    // must follow newInstance's signature.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(), preferencesProvider.get());
  }

  public static CompleteOrderViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new CompleteOrderViewModel_Factory(repositoryProvider, cartRepositoryProvider, preferencesProvider);
  }

  /**
   * Because this is static, the view model can be built from values already in hand. The parameter
   * types all differ, so a reordered call will not compile.
   */
  public static CompleteOrderViewModel newInstance(AccountRepository repository,
      CartRepository cartRepository, AppPreferences preferences) {
    return new CompleteOrderViewModel(repository, cartRepository, preferences);
  }
}
