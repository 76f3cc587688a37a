/*
 * Builds WishlistBottomSheetViewModel objects for Dagger from two stored providers, one for
 * MainRepository and one for AppPreferences. Dagger obtains the factory through the static create.
 * Each call to get pulls one value from each provider and passes them to newInstance, so every
 * call returns a new view model. Whether the dependencies are shared depends on how those
 * providers are bound.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistBottomSheetViewModel_Factory implements Factory<WishlistBottomSheetViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerProvider;

  public WishlistBottomSheetViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public WishlistBottomSheetViewModel get() {
    // The repository is fetched first and the preferences second, matching the order of the
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), preferencesHandlerProvider.get());
  }

  public static WishlistBottomSheetViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider) {
    return new WishlistBottomSheetViewModel_Factory(repositoryProvider, preferencesHandlerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static WishlistBottomSheetViewModel newInstance(MainRepository repository,
      AppPreferences preferencesHandler) {
    return new WishlistBottomSheetViewModel(repository, preferencesHandler);
  }
}
