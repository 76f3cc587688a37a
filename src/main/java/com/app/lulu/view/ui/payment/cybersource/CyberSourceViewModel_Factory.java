/*
 * Supplies CyberSourceViewModel instances to Dagger from two providers, a cart repository and app
 * preferences. Each get() pulls a value from both providers and builds a fresh view model through
 * newInstance. create() wraps the providers, and newInstance takes ready-made arguments directly.
 */
package com.app.lulu.view.ui.payment.cybersource;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyberSourceViewModel_Factory implements Factory<CyberSourceViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public CyberSourceViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CyberSourceViewModel get() {
    // Cart repository is passed before preferences, the order the constructor expects.
    return newInstance(cartRepositoryProvider.get(), preferencesProvider.get());
  }

  public static CyberSourceViewModel_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new CyberSourceViewModel_Factory(cartRepositoryProvider, preferencesProvider);
  }

  public static CyberSourceViewModel newInstance(CartRepository cartRepository,
      AppPreferences preferences) {
    return new CyberSourceViewModel(cartRepository, preferences);
  }
}
