/*
 * Creates PaymentViewModel objects for Dagger from three providers: a cart repository, an account
 * repository and app preferences. get() resolves all three providers on each call and passes them
 * to newInstance, which invokes the constructor in that same order. create() just stores the
 * providers. The static newInstance lets callers that already hold the dependencies build the view
 * model without providers.
 */
package com.app.lulu.view.ui.payment;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public PaymentViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The argument order must match PaymentViewModel's constructor: cart repository first, account
    // repository second, preferences last.
    return newInstance(cartRepositoryProvider.get(), accountRepositoryProvider.get(), preferencesProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new PaymentViewModel_Factory(cartRepositoryProvider, accountRepositoryProvider, preferencesProvider);
  }

  public static PaymentViewModel newInstance(CartRepository cartRepository,
      AccountRepository accountRepository, AppPreferences preferences) {
    return new PaymentViewModel(cartRepository, accountRepository, preferences);
  }
}
