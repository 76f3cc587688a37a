/*
 * Builds SaveCartViewModel instances for Dagger from a CartRepository provider and an
 * AppPreferences provider. The get method asks each provider for a value and passes both to the
 * constructor, repository first and preferences second. The static create method wraps given
 * providers in a new factory, while newInstance builds the view model from values already at hand.
 */
package com.app.lulu.view.ui.saved_cart.save_cart;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCartViewModel_Factory implements Factory<SaveCartViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SaveCartViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveCartViewModel get() {
    // Each call asks both providers again and constructs a new view model, so no instance is kept
    // here.
    return newInstance(cartRepositoryProvider.get(), preferencesProvider.get());
  }

  public static SaveCartViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SaveCartViewModel_Factory(cartRepositoryProvider, preferencesProvider);
  }

  public static SaveCartViewModel newInstance(CartRepository cartRepository,
      AppPreferences preferences) {
    return new SaveCartViewModel(cartRepository, preferences);
  }
}
