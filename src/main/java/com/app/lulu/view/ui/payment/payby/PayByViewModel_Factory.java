/*
 * Builds PayByViewModel objects for Dagger from a CartRepository provider and an AppPreferences
 * provider held in final fields. The create() method wraps the providers in a new factory. The
 * get() method resolves them and hands them to newInstance(), which can also be called directly
 * with resolved arguments.
 */
package com.app.lulu.view.ui.payment.payby;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayByViewModel_Factory implements Factory<PayByViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  public PayByViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
  }

  @Override
  public PayByViewModel get() {
    // Both providers are queried on each call, so any sharing of these dependencies depends on the
    // providers' scoping. The order is repository first, then preferences, matching the
    // PayByViewModel constructor.
    return newInstance(cartRepositoryProvider.get(), preferencesHandlerHandlerProvider.get());
  }

  public static PayByViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    return new PayByViewModel_Factory(cartRepositoryProvider, preferencesHandlerHandlerProvider);
  }

  public static PayByViewModel newInstance(CartRepository cartRepository,
      AppPreferences preferencesHandlerHandler) {
    return new PayByViewModel(cartRepository, preferencesHandlerHandler);
  }
}
