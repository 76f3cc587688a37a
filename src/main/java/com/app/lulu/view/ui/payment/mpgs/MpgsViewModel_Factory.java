/*
 * Builds MpgsViewModel objects for Dagger from a CartRepository provider and an AppPreferences
 * provider held in final fields. The create() method wraps the providers in a new factory. The
 * get() method resolves them and hands them to newInstance(), which can also be called directly
 * with resolved arguments.
 */
package com.app.lulu.view.ui.payment.mpgs;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MpgsViewModel_Factory implements Factory<MpgsViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  public MpgsViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
  }

  @Override
  public MpgsViewModel get() {
    // Both providers are queried on each call. The repository comes first and preferences second,
    // which is the reverse of the MOCD factory, so argument order matters when editing either one.
    return newInstance(cartRepositoryProvider.get(), preferencesHandlerHandlerProvider.get());
  }

  public static MpgsViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    return new MpgsViewModel_Factory(cartRepositoryProvider, preferencesHandlerHandlerProvider);
  }

  public static MpgsViewModel newInstance(CartRepository cartRepository,
      AppPreferences preferencesHandlerHandler) {
    return new MpgsViewModel(cartRepository, preferencesHandlerHandler);
  }
}
