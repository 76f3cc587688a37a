/*
 * Supplies MyGiftCardDetailsViewModel instances to Dagger. Each get() takes an AccountRepository
 * from the stored provider and hands it to newInstance. The static create and newInstance methods
 * give the factory, or a view model, without a get() call.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftCardDetailsViewModel_Factory implements Factory<MyGiftCardDetailsViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public MyGiftCardDetailsViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyGiftCardDetailsViewModel get() {
    // The provider is asked on every call, so its scope decides whether instances share one
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static MyGiftCardDetailsViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new MyGiftCardDetailsViewModel_Factory(repositoryProvider);
  }

  public static MyGiftCardDetailsViewModel newInstance(AccountRepository repository) {
    return new MyGiftCardDetailsViewModel(repository);
  }
}
