/*
 * Creates RefreshViewModel instances from a provided OrdersRepository: get() fetches the
 * repository from its Provider at call time and hands it to newInstance.
 */
package com.app.lulu.view.ui.payment.refresh;

import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshViewModel_Factory implements Factory<RefreshViewModel> {
  private final Provider<OrdersRepository> repositoryProvider;

  public RefreshViewModel_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshViewModel get() {
    // The provider is asked on every get(), so each view model takes whatever repository the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshViewModel_Factory create(Provider<OrdersRepository> repositoryProvider) {
    return new RefreshViewModel_Factory(repositoryProvider);
  }

  public static RefreshViewModel newInstance(OrdersRepository repository) {
    return new RefreshViewModel(repository);
  }
}
