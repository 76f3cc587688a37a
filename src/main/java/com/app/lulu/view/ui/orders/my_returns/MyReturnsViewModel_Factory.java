/*
 * Builds MyReturnsViewModel instances for Dagger. Each call to get asks the stored provider for an
 * OrdersRepository and passes it to newInstance, so every get returns a new view model.
 */
package com.app.lulu.view.ui.orders.my_returns;

import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReturnsViewModel_Factory implements Factory<MyReturnsViewModel> {
  private final Provider<OrdersRepository> repositoryProvider;

  public MyReturnsViewModel_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyReturnsViewModel get() {
    // The repository is fetched on each call, so whether instances share it depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MyReturnsViewModel_Factory create(Provider<OrdersRepository> repositoryProvider) {
    return new MyReturnsViewModel_Factory(repositoryProvider);
  }

  public static MyReturnsViewModel newInstance(OrdersRepository repository) {
    return new MyReturnsViewModel(repository);
  }
}
