/*
 * Creates SavedGiftCardListViewModel instances from three providers: AppPreferences,
 * CartRepository and AccountRepository. create() wraps the providers in a factory, and get() pulls
 * one value from each at call time and passes them to newInstance. Callers that already hold the
 * three dependencies can call newInstance directly.
 */
package com.app.lulu.view.ui.payment.saved_gift_card;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedGiftCardListViewModel_Factory implements Factory<SavedGiftCardListViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public SavedGiftCardListViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavedGiftCardListViewModel get() {
    // Providers are queried in argument order: preferences first, then the cart repository, then
    // the account repository.
    return newInstance(preferencesProvider.get(), cartRepositoryProvider.get(), repositoryProvider.get());
  }

  public static SavedGiftCardListViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new SavedGiftCardListViewModel_Factory(preferencesProvider, cartRepositoryProvider, repositoryProvider);
  }

  /**
   * Parameter order matches the view model constructor; since all three types differ, a swapped
   * argument fails to compile rather than mixing up dependencies.
   */
  public static SavedGiftCardListViewModel newInstance(AppPreferences preferences,
      CartRepository cartRepository, AccountRepository repository) {
    return new SavedGiftCardListViewModel(preferences, cartRepository, repository);
  }
}
