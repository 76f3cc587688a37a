/*
 * Builds ProductListViewModel instances for Dagger from four providers: main repository, cart
 * repository, saved state handle and app preferences. The constructor or create stores them. Each
 * get reads one value from every provider and passes them through newInstance to the view model
 * constructor, producing a new view model per call. Unlike the other view model factories, the
 * saved state handle comes before preferences here, so that order must be kept in get, create and
 * newInstance.
 */
package com.app.lulu.view.ui.product_list;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the AppPreferences argument, which is the constructor's fourth and last parameter.
   */
  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  public ProductListViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
  }

  @Override
  public ProductListViewModel get() {
    // The argument order (repository, cart repository, saved state handle, preferences) mirrors
    // newInstance exactly. Reordering would not compile, because every parameter has a distinct
    // type.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(), savedStateHandleProvider.get(), preferencesHandlerHandlerProvider.get());
  }

  public static ProductListViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    return new ProductListViewModel_Factory(repositoryProvider, cartRepositoryProvider, savedStateHandleProvider, preferencesHandlerHandlerProvider);
  }

  /**
   * Lets a caller holding all four dependencies build the view model directly, bypassing the
   * providers.
   */
  public static ProductListViewModel newInstance(MainRepository repository,
      CartRepository cartRepository, SavedStateHandle savedStateHandle,
      AppPreferences preferencesHandlerHandler) {
    return new ProductListViewModel(repository, cartRepository, savedStateHandle, preferencesHandlerHandler);
  }
}
