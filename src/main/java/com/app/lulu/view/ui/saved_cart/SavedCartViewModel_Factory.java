/*
 * Builds SavedCartViewModel instances for Dagger from three providers, two of CartRepository and
 * one of AppPreferences. The get method asks each provider in turn and passes the results to the
 * constructor in the same order: repository, then cartRepository, then preferences. The static
 * create method wraps given providers in a new factory, while newInstance builds from ready values
 * without any provider.
 */
package com.app.lulu.view.ui.saved_cart;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedCartViewModel_Factory implements Factory<SavedCartViewModel> {
  /**
   * Both repository providers have the same type, so only their position separates them; swapping
   * the two arguments anywhere here would still compile.
   */
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SavedCartViewModel_Factory(Provider<CartRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SavedCartViewModel get() {
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(), preferencesProvider.get());
  }

  public static SavedCartViewModel_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SavedCartViewModel_Factory(repositoryProvider, cartRepositoryProvider, preferencesProvider);
  }

  public static SavedCartViewModel newInstance(CartRepository repository,
      CartRepository cartRepository, AppPreferences preferences) {
    return new SavedCartViewModel(repository, cartRepository, preferences);
  }
}
