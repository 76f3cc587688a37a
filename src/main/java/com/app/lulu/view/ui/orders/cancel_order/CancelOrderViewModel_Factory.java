package com.app.lulu.view.ui.orders.cancel_order;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CancelOrderViewModel objects for Dagger from an orders repository, app preferences and a
 * SavedStateHandle. One Provider is kept for each dependency. get asks each provider for a value
 * and passes the values to newInstance, which calls the constructor. The SavedStateHandle comes
 * through its provider like the others, with no special handling in this factory. create wraps
 * given providers, and newInstance serves callers that already hold the dependencies.
 */
public final class CancelOrderViewModel_Factory implements Factory<CancelOrderViewModel> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CancelOrderViewModel_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call asks all three providers again, so the view model receives whatever SavedStateHandle
   * its provider supplies at that moment.
   */
  @Override
  public CancelOrderViewModel get() {
    // Argument order must match the constructor: repository, preferences, then SavedStateHandle.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static CancelOrderViewModel_Factory create(
      Provider<OrdersRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CancelOrderViewModel_Factory(repositoryProvider, preferencesProvider, savedStateHandleProvider);
  }

  public static CancelOrderViewModel newInstance(OrdersRepository repository,
      AppPreferences preferences, SavedStateHandle savedStateHandle) {
    return new CancelOrderViewModel(repository, preferences, savedStateHandle);
  }
}
