/*
 * Builds YourVoucherViewModel instances for Dagger. It holds providers for AppPreferences and
 * AccountRepository, and get() takes a value from each and passes them to the constructor in that
 * order.
 */
package com.app.lulu.view.ui.happiness_new.your_vouchers;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourVoucherViewModel_Factory implements Factory<YourVoucherViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public YourVoucherViewModel_Factory(Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public YourVoucherViewModel get() {
    // Both providers are queried on every call, and a new view model is returned each time because
    // nothing is cached here.
    return newInstance(preferencesHandlerProvider.get(), accountRepositoryProvider.get());
  }

  public static YourVoucherViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new YourVoucherViewModel_Factory(preferencesHandlerProvider, accountRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static YourVoucherViewModel newInstance(AppPreferences preferencesHandler,
      AccountRepository accountRepository) {
    return new YourVoucherViewModel(preferencesHandler, accountRepository);
  }
}
