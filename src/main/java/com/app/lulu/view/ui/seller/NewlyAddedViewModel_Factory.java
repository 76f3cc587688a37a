/*
 * Builds NewlyAddedViewModel objects from an OrdersRepository provider kept in a field. On each
 * call, get() draws a repository from that provider and hands it to the static newInstance. Other
 * code can also call newInstance directly when it already holds a repository.
 */
package com.app.lulu.view.ui.seller;

import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewlyAddedViewModel_Factory implements Factory<NewlyAddedViewModel> {
  private final Provider<OrdersRepository> repositoryProvider;

  public NewlyAddedViewModel_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewlyAddedViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewlyAddedViewModel_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    return new NewlyAddedViewModel_Factory(repositoryProvider);
  }

  public static NewlyAddedViewModel newInstance(OrdersRepository repository) {
    return new NewlyAddedViewModel(repository);
  }
}
