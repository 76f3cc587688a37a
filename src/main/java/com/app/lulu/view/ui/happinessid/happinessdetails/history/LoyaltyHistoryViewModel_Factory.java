/*
 * Builds LoyaltyHistoryViewModel instances for Dagger from a single account-repository provider.
 * The constructor and the static create store that provider. get resolves it and hands the
 * repository to newInstance, which calls the view model's constructor.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails.history;

import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyHistoryViewModel_Factory implements Factory<LoyaltyHistoryViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public LoyaltyHistoryViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyHistoryViewModel get() {
    // The repository is fetched on every call, so a fresh view model is built each time, sharing a
    // repository only if its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static LoyaltyHistoryViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new LoyaltyHistoryViewModel_Factory(repositoryProvider);
  }

  public static LoyaltyHistoryViewModel newInstance(AccountRepository repository) {
    return new LoyaltyHistoryViewModel(repository);
  }
}
