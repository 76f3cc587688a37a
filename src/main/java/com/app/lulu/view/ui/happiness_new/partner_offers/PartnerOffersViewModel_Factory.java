/*
 * Builds PartnerOffersViewModel instances for Dagger. It holds one provider for AppPreferences and
 * one for AccountRepository, and get() takes a value from each and passes them to the constructor
 * in that order.
 */
package com.app.lulu.view.ui.happiness_new.partner_offers;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerOffersViewModel_Factory implements Factory<PartnerOffersViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public PartnerOffersViewModel_Factory(Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PartnerOffersViewModel get() {
    // Each call asks both providers again and returns a new view model, because this factory keeps
    // no instance between calls.
    return newInstance(preferencesHandlerProvider.get(), accountRepositoryProvider.get());
  }

  public static PartnerOffersViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PartnerOffersViewModel_Factory(preferencesHandlerProvider, accountRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static PartnerOffersViewModel newInstance(AppPreferences preferencesHandler,
      AccountRepository accountRepository) {
    return new PartnerOffersViewModel(preferencesHandler, accountRepository);
  }
}
