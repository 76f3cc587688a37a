/*
 * Builds TapPayWebViewViewModel instances for Dagger. The constructor, or the static create,
 * stores three providers. Each get call asks every provider for a value and passes the three
 * values through newInstance to the view model constructor. Whether the repository and preferences
 * are shared across view models depends on how those providers are scoped elsewhere.
 */
package com.app.lulu.view.ui.payment.tap_pay_web;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapPayWebViewViewModel_Factory implements Factory<TapPayWebViewViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TapPayWebViewViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TapPayWebViewViewModel get() {
    // Each call builds a new view model and nothing is cached here. The argument order (cart
    // repository, preferences, saved state handle) has to match both newInstance and the view
    // model constructor.
    return newInstance(cartRepositoryProvider.get(), preferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static TapPayWebViewViewModel_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TapPayWebViewViewModel_Factory(cartRepositoryProvider, preferencesProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * going through any providers.
   */
  public static TapPayWebViewViewModel newInstance(CartRepository cartRepository,
      AppPreferences preferences, SavedStateHandle savedStateHandle) {
    return new TapPayWebViewViewModel(cartRepository, preferences, savedStateHandle);
  }
}
