/*
 * Lets the dependency graph inject members into a given OrderDetailsFragment instance.
 */
package com.app.lulu.view.ui.orderdetails;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderDetailsViewModel objects for Dagger. The factory keeps one Provider for each
 * constructor dependency. Each get call asks both providers for a value and passes the values to
 * newInstance, which runs the constructor. create wraps given providers in a new factory.
 * newInstance skips the providers entirely for callers that already hold the dependencies.
 */
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OrdersRepository> repositoryProvider;

  public OrderDetailsViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<OrdersRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are asked on every call, so whether the same preferences or repository object is
   * shared is decided by the providers, not here.
   */
  @Override
  public OrderDetailsViewModel get() {
    // Argument order follows the constructor: preferences first, then repository.
    return newInstance(preferencesProvider.get(), repositoryProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<OrdersRepository> repositoryProvider) {
    return new OrderDetailsViewModel_Factory(preferencesProvider, repositoryProvider);
  }

  public static OrderDetailsViewModel newInstance(AppPreferences preferences,
      OrdersRepository repository) {
    return new OrderDetailsViewModel(preferences, repository);
  }
}
