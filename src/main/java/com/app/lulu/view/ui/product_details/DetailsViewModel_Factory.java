/*
 * Builds DetailsViewModel instances for Dagger from five providers: main, cart and account
 * repositories, preferences and a saved state handle. The constructor or create stores the
 * providers. Each get call reads one value from every provider in field order and hands them to
 * newInstance, which calls the view model constructor. No instance is kept, so every get yields a
 * new view model, while the dependencies it receives may or may not be shared, depending on the
 * providers' scoping.
 */
package com.app.lulu.view.ui.product_details;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DetailsViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DetailsViewModel get() {
    // The order here (main repository, cart, account, preferences, saved state handle) must stay
    // in step with newInstance's parameters. Swapping two same-typed values would compile
    // silently, although here every parameter has a distinct type.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(), accountRepositoryProvider.get(), preferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DetailsViewModel_Factory(repositoryProvider, cartRepositoryProvider, accountRepositoryProvider, preferencesProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it skips the providers and
   * builds the view model directly.
   */
  public static DetailsViewModel newInstance(MainRepository repository,
      CartRepository cartRepository, AccountRepository accountRepository, AppPreferences preferences,
      SavedStateHandle savedStateHandle) {
    return new DetailsViewModel(repository, cartRepository, accountRepository, preferences, savedStateHandle);
  }
}
