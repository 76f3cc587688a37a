/*
 * Builds MyReturnsOrderDetailsViewModel instances for Dagger from two stored providers, one for
 * AppPreferences and one for OrdersRepository. Each call to get asks both providers for a value
 * and hands them to newInstance, which returns a new view model every time.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReturnsOrderDetailsViewModel_Factory implements Factory<MyReturnsOrderDetailsViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OrdersRepository> repositoryProvider;

  public MyReturnsOrderDetailsViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<OrdersRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyReturnsOrderDetailsViewModel get() {
    // Java evaluates arguments left to right, so preferences is fetched before the repository. The
    // argument order must match the parameters of newInstance and of the constructor.
    return newInstance(preferencesProvider.get(), repositoryProvider.get());
  }

  public static MyReturnsOrderDetailsViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider, Provider<OrdersRepository> repositoryProvider) {
    return new MyReturnsOrderDetailsViewModel_Factory(preferencesProvider, repositoryProvider);
  }

  /**
   * This is a plain constructor call, so it can also build the view model directly without any
   * providers.
   */
  public static MyReturnsOrderDetailsViewModel newInstance(AppPreferences preferences,
      OrdersRepository repository) {
    return new MyReturnsOrderDetailsViewModel(preferences, repository);
  }
}
