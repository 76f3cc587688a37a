/*
 * Builds ApplyCouponViewModel instances for Dagger. The graph obtains this factory through create,
 * which keeps the cart repository and preferences providers. Each get call resolves both providers
 * and hands the results to newInstance, which runs the view model constructor.
 */
package com.app.lulu.view.ui.coupon;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCouponViewModel_Factory implements Factory<ApplyCouponViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ApplyCouponViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApplyCouponViewModel get() {
    // Providers are read on each call rather than cached here, so any scoping comes from the
    // providers themselves.
    return newInstance(cartRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ApplyCouponViewModel_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ApplyCouponViewModel_Factory(cartRepositoryProvider, preferencesProvider);
  }

  /**
   * Static entry point for callers that already hold a CartRepository and AppPreferences.
   */
  public static ApplyCouponViewModel newInstance(CartRepository cartRepository,
      AppPreferences preferences) {
    return new ApplyCouponViewModel(cartRepository, preferences);
  }
}
