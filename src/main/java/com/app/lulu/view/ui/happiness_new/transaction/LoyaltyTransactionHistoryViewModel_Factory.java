/*
 * Builds LoyaltyTransactionHistoryViewModel for Dagger from a single AccountRepository provider.
 * get() reads the provider and hands the value to the constructor.
 */
package com.app.lulu.view.ui.happiness_new.transaction;

import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyTransactionHistoryViewModel_Factory implements Factory<LoyaltyTransactionHistoryViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public LoyaltyTransactionHistoryViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyTransactionHistoryViewModel get() {
    // Each call returns a fresh view model, and the repository is whatever the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static LoyaltyTransactionHistoryViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new LoyaltyTransactionHistoryViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository already in hand, without going through a
   * provider.
   */
  public static LoyaltyTransactionHistoryViewModel newInstance(AccountRepository repository) {
    return new LoyaltyTransactionHistoryViewModel(repository);
  }
}
