/*
 * Builds MyGiftCardEnterCardDetailsViewModel instances for Dagger from one AccountRepository
 * provider kept from construction. get() resolves that provider and delegates to newInstance,
 * while create and newInstance let wiring code skip get().
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftCardEnterCardDetailsViewModel_Factory implements Factory<MyGiftCardEnterCardDetailsViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public MyGiftCardEnterCardDetailsViewModel_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyGiftCardEnterCardDetailsViewModel get() {
    // A fresh lookup happens on every call, so sharing the repository across view models depends
    // on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MyGiftCardEnterCardDetailsViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new MyGiftCardEnterCardDetailsViewModel_Factory(repositoryProvider);
  }

  public static MyGiftCardEnterCardDetailsViewModel newInstance(AccountRepository repository) {
    return new MyGiftCardEnterCardDetailsViewModel(repository);
  }
}
