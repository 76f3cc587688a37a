/*
 * Builds WishlistViewModel objects for Dagger from three providers stored at construction:
 * MainRepository, CartRepository and AppPreferences. Dagger obtains the factory through the static
 * create. Each call to get pulls one value from every provider and hands all three to newInstance,
 * so every call constructs a new view model. Whether the dependencies are shared depends on how
 * those providers are bound.
 */
package com.app.lulu.view.ui.account.wishlist;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistViewModel_Factory implements Factory<WishlistViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public WishlistViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WishlistViewModel get() {
    // The arguments must stay in constructor order: main repository, then cart repository, then
    // preferences. Both repositories are distinct provider types, so swapping those two would not
    // compile.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(), preferencesProvider.get());
  }

  public static WishlistViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new WishlistViewModel_Factory(repositoryProvider, cartRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, for example in a
   * test, with no providers involved.
   */
  public static WishlistViewModel newInstance(MainRepository repository,
      CartRepository cartRepository, AppPreferences preferences) {
    return new WishlistViewModel(repository, cartRepository, preferences);
  }
}
