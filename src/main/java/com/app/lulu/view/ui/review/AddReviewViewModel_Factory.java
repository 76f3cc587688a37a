/*
 * Supplies AddReviewViewModel instances to Dagger from a single OrdersRepository provider. The get
 * method takes a repository from that provider on every call and hands it to the constructor. The
 * static create method wraps a provider in a new factory, while newInstance skips providers and
 * builds the view model from a repository already at hand.
 */
package com.app.lulu.view.ui.review;

import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReviewViewModel_Factory implements Factory<AddReviewViewModel> {
  private final Provider<OrdersRepository> repositoryProvider;

  public AddReviewViewModel_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddReviewViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddReviewViewModel_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    return new AddReviewViewModel_Factory(repositoryProvider);
  }

  public static AddReviewViewModel newInstance(OrdersRepository repository) {
    return new AddReviewViewModel(repository);
  }
}
