/*
 * Creates EgyptStoreViewModel for Dagger from a single AccountRepository provider. get reads the
 * provider and passes the repository to newInstance, which calls the constructor.
 */
package com.app.lulu.view.ui.account.location.egypt;

import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EgyptStoreViewModel_Factory implements Factory<EgyptStoreViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public EgyptStoreViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Each call queries the provider anew and builds a new ViewModel; nothing is cached.
   */
  @Override
  public EgyptStoreViewModel get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static EgyptStoreViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new EgyptStoreViewModel_Factory(accountRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static EgyptStoreViewModel newInstance(AccountRepository accountRepository) {
    return new EgyptStoreViewModel(accountRepository);
  }
}
