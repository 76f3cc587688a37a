/*
 * Produces EwalletViewModel objects for Dagger from a cart repository provider and an app
 * preferences provider. get() reads both providers and forwards them to newInstance, which calls
 * the constructor with the cart repository first. create() only stores the providers. The
 * preferences parameter keeps its doubled name throughout.
 */
package com.app.lulu.view.ui.payment.ewallet;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EwalletViewModel_Factory implements Factory<EwalletViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  public EwalletViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
  }

  @Override
  public EwalletViewModel get() {
    // Every call constructs a new view model rather than reusing one.
    return newInstance(cartRepositoryProvider.get(), preferencesHandlerHandlerProvider.get());
  }

  public static EwalletViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    return new EwalletViewModel_Factory(cartRepositoryProvider, preferencesHandlerHandlerProvider);
  }

  public static EwalletViewModel newInstance(CartRepository cartRepository,
      AppPreferences preferencesHandlerHandler) {
    return new EwalletViewModel(cartRepository, preferencesHandlerHandler);
  }
}
