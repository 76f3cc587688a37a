/*
 * Produces MyGiftCardQRCodeScannerViewModel instances for Dagger. The factory keeps an
 * AccountRepository provider, resolves it on each get() and passes the result to newInstance. The
 * static create and newInstance serve callers that build the factory, or the view model, directly.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftCardQRCodeScannerViewModel_Factory implements Factory<MyGiftCardQRCodeScannerViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public MyGiftCardQRCodeScannerViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyGiftCardQRCodeScannerViewModel get() {
    // Calls the provider every time, so its scope controls whether scanner view models share the
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static MyGiftCardQRCodeScannerViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new MyGiftCardQRCodeScannerViewModel_Factory(repositoryProvider);
  }

  public static MyGiftCardQRCodeScannerViewModel newInstance(AccountRepository repository) {
    return new MyGiftCardQRCodeScannerViewModel(repository);
  }
}
