/*
 * Builds SelectAddressPaymentProfileViewModel instances for Dagger. create captures providers for
 * AccountRepository and AppPreferences. Every get call reads one value from each provider and
 * passes them to newInstance in that order, and newInstance calls the view model constructor.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressPaymentProfileViewModel_Factory implements Factory<SelectAddressPaymentProfileViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SelectAddressPaymentProfileViewModel_Factory(
      Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectAddressPaymentProfileViewModel get() {
    // A fresh view model is made per call, and both providers are read every time, so sharing of
    // the repository or preferences comes only from their own scoping.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static SelectAddressPaymentProfileViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SelectAddressPaymentProfileViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, so it can be called without a factory instance; the parameter order follows the
   * constructor.
   */
  public static SelectAddressPaymentProfileViewModel newInstance(AccountRepository repository,
      AppPreferences preferences) {
    return new SelectAddressPaymentProfileViewModel(repository, preferences);
  }
}
