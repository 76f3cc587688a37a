/*
 * Builds ReturnOrderViewModel instances for Dagger from two stored providers, one for
 * AppPreferences and one for OrdersRepository. Each call to get pulls a value from both providers
 * and passes them to newInstance, so every call yields a new view model. Whether those instances
 * share dependencies depends on the providers' scopes.
 */
package com.app.lulu.view.ui.orders.return_order;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnOrderViewModel_Factory implements Factory<ReturnOrderViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OrdersRepository> repositoryProvider;

  public ReturnOrderViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<OrdersRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnOrderViewModel get() {
    // The arguments are evaluated left to right, preferences first and then the repository, in the
    // same order as the newInstance parameters.
    return newInstance(preferencesProvider.get(), repositoryProvider.get());
  }

  public static ReturnOrderViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider, Provider<OrdersRepository> repositoryProvider) {
    return new ReturnOrderViewModel_Factory(preferencesProvider, repositoryProvider);
  }

  /**
   * This is a direct constructor call, so it builds the view model without going through any
   * provider.
   */
  public static ReturnOrderViewModel newInstance(AppPreferences preferences,
      OrdersRepository repository) {
    return new ReturnOrderViewModel(preferences, repository);
  }
}
