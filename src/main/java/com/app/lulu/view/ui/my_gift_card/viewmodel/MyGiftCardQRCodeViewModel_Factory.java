/*
 * Creates MyGiftCardQRCodeViewModel instances for Dagger, and unlike the other gift-card factories
 * it depends on MainRepository. get() resolves the stored provider and passes the repository to
 * newInstance, while create and newInstance allow direct construction.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftCardQRCodeViewModel_Factory implements Factory<MyGiftCardQRCodeViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MyGiftCardQRCodeViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyGiftCardQRCodeViewModel get() {
    // Asks the provider on each call, so the provider's scope decides whether the MainRepository
    // instance is shared.
    return newInstance(repositoryProvider.get());
  }

  public static MyGiftCardQRCodeViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new MyGiftCardQRCodeViewModel_Factory(repositoryProvider);
  }

  public static MyGiftCardQRCodeViewModel newInstance(MainRepository repository) {
    return new MyGiftCardQRCodeViewModel(repository);
  }
}
