/*
 * Creates TamaraWebViewViewModel instances from providers of CartRepository, AppPreferences and
 * SavedStateHandle. The factory keeps the providers, and get() draws one value from each at call
 * time and passes them to newInstance. Callers that already hold the three values can use
 * newInstance directly.
 */
package com.app.lulu.view.ui.payment.tamara;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TamaraWebViewViewModel_Factory implements Factory<TamaraWebViewViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TamaraWebViewViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TamaraWebViewViewModel get() {
    // Providers are queried in argument order: the cart repository, then preferences, then the
    // saved state handle.
    return newInstance(cartRepositoryProvider.get(), preferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static TamaraWebViewViewModel_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TamaraWebViewViewModel_Factory(cartRepositoryProvider, preferencesProvider, savedStateHandleProvider);
  }

  /**
   * Argument order follows the view model constructor; the three types differ, so a misordered
   * call fails to compile.
   */
  public static TamaraWebViewViewModel newInstance(CartRepository cartRepository,
      AppPreferences preferences, SavedStateHandle savedStateHandle) {
    return new TamaraWebViewViewModel(cartRepository, preferences, savedStateHandle);
  }
}
