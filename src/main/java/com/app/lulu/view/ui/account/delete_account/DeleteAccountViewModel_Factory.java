/*
 * Builds DeleteAccountViewModel instances for Dagger. The three providers are fixed at
 * construction, and each get() pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. The static create and newInstance let component code
 * either wire the factory from providers or build the view model from resolved values.
 */
package com.app.lulu.view.ui.account.delete_account;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Arguments go in the constructor's order of preferences, cart repository, then account
    // repository, and every call builds a new view model.
    return newInstance(preferencesProvider.get(), cartRepositoryProvider.get(), repositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new DeleteAccountViewModel_Factory(preferencesProvider, cartRepositoryProvider, repositoryProvider);
  }

  // Takes dependencies that are already resolved, so callers holding instances rather than
  // providers can skip the factory object.
  public static DeleteAccountViewModel newInstance(AppPreferences preferences,
      CartRepository cartRepository, AccountRepository repository) {
    return new DeleteAccountViewModel(preferences, cartRepository, repository);
  }
}
