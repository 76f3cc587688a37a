/*
 * Builds ProductsViewModel instances for Dagger from an AppPreferences provider and an
 * OrdersRepository provider. The get method asks each provider for a value and passes both to the
 * constructor, preferences first and repository second. The static create method wraps given
 * providers in a new factory, while newInstance builds a view model from values already at hand,
 * without going through any provider.
 */
package com.app.lulu.view.ui.products;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OrdersRepository> repositoryProvider;

  public ProductsViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<OrdersRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Each call asks both providers again and constructs a new view model, so no instance is kept
    // here.
    return newInstance(preferencesProvider.get(), repositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<OrdersRepository> repositoryProvider) {
    return new ProductsViewModel_Factory(preferencesProvider, repositoryProvider);
  }

  public static ProductsViewModel newInstance(AppPreferences preferences,
      OrdersRepository repository) {
    return new ProductsViewModel(preferences, repository);
  }
}
