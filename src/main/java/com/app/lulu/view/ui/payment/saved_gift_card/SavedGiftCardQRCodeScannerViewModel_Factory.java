/*
 * Creates SavedGiftCardQRCodeScannerViewModel instances from an AccountRepository provider; get()
 * fetches the repository at call time and passes it to newInstance.
 */
package com.app.lulu.view.ui.payment.saved_gift_card;

import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedGiftCardQRCodeScannerViewModel_Factory implements Factory<SavedGiftCardQRCodeScannerViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public SavedGiftCardQRCodeScannerViewModel_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavedGiftCardQRCodeScannerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is obtained until get() runs.
   */
  public static SavedGiftCardQRCodeScannerViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new SavedGiftCardQRCodeScannerViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, without going
   * through any provider.
   */
  public static SavedGiftCardQRCodeScannerViewModel newInstance(AccountRepository repository) {
    return new SavedGiftCardQRCodeScannerViewModel(repository);
  }
}
