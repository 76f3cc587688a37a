/*
 * Builds MOCDViewModel objects for Dagger by taking an AppPreferences and a CartRepository from
 * two providers. The create() method wraps the providers in a new factory. The newInstance()
 * method makes the constructor call, so it also works with arguments that are already resolved.
 */
package com.app.lulu.view.ui.payment.mocd;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MOCDViewModel_Factory implements Factory<MOCDViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public MOCDViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public MOCDViewModel get() {
    // Both providers are queried on every get(), so whether view models share these dependencies
    // depends on the providers' scoping. The constructor takes preferences first, then the
    // repository.
    return newInstance(preferencesProvider.get(), cartRepositoryProvider.get());
  }

  public static MOCDViewModel_Factory create(Provider<AppPreferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new MOCDViewModel_Factory(preferencesProvider, cartRepositoryProvider);
  }

  public static MOCDViewModel newInstance(AppPreferences preferences,
      CartRepository cartRepository) {
    return new MOCDViewModel(preferences, cartRepository);
  }
}
