/*
 * Builds PaymentProfileViewModel objects for Dagger from providers of AppPreferences,
 * AccountRepository and CartRepository. The constructor keeps the three providers. Each get() asks
 * each provider for a value and hands the values to newInstance in constructor order: preferences,
 * account repository, cart repository. The static create method wraps the constructor, and
 * newInstance builds the view model directly from values the caller already holds.
 */
package com.app.lulu.view.ui.account.payment_profile;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProfileViewModel_Factory implements Factory<PaymentProfileViewModel> {
  /**
   * Despite its doubled name, this simply supplies the AppPreferences that become the first
   * constructor argument.
   */
  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public PaymentProfileViewModel_Factory(
      Provider<AppPreferences> preferencesHandlerHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public PaymentProfileViewModel get() {
    // Runs on every request, so each new view model gets whatever instances the three providers
    // return at that moment.
    return newInstance(preferencesHandlerHandlerProvider.get(), accountRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static PaymentProfileViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new PaymentProfileViewModel_Factory(preferencesHandlerHandlerProvider, accountRepositoryProvider, cartRepositoryProvider);
  }

  public static PaymentProfileViewModel newInstance(AppPreferences preferencesHandlerHandler,
      AccountRepository accountRepository, CartRepository cartRepository) {
    // The argument order must follow PaymentProfileViewModel's constructor; a mismatch between the
    // two types would show up as a compile error.
    return new PaymentProfileViewModel(preferencesHandlerHandler, accountRepository, cartRepository);
  }
}
