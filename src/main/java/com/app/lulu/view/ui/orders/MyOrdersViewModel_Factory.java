/*
 * Lets the dependency graph inject members into a given MyOrdersFragment instance.
 */
package com.app.lulu.view.ui.orders;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MyOrdersViewModel objects for Dagger from three dependencies: an orders repository, a
 * cart repository and app preferences. The factory stores one Provider for each dependency. get
 * asks each provider for a value and passes the values to newInstance, which calls the
 * constructor. create builds a factory from given providers, and newInstance serves callers that
 * already hold the dependencies.
 */
public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public MyOrdersViewModel_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call asks all three providers again, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public MyOrdersViewModel get() {
    // Argument order must match the constructor: orders repository, cart repository, then
    // preferences. Two of the arguments are both repositories, so a swap here would be easy to
    // miss in review of types alone.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(), preferencesProvider.get());
  }

  public static MyOrdersViewModel_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new MyOrdersViewModel_Factory(repositoryProvider, cartRepositoryProvider, preferencesProvider);
  }

  public static MyOrdersViewModel newInstance(OrdersRepository repository,
      CartRepository cartRepository, AppPreferences preferences) {
    return new MyOrdersViewModel(repository, cartRepository, preferences);
  }
}
