/*
 * Builds AddressViewModel objects for Dagger from four providers. get pulls a value from each
 * provider and passes them through newInstance to the constructor, so each call creates a new view
 * model. Two providers have the type AccountRepository: repositoryProvider supplies the first
 * constructor argument and accountRepositoryProvider supplies the third. Only this position keeps
 * them apart, and swapping them would still compile.
 */
package com.app.lulu.view.ui.account.address;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  /**
   * Supplies the first constructor argument and shares its type with accountRepositoryProvider.
   */
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  public AddressViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
  }

  @Override
  public AddressViewModel get() {
    // The argument order must match the AddressViewModel constructor: repository, cart repository,
    // account repository, then preferences.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(), accountRepositoryProvider.get(), preferencesHandlerHandlerProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    return new AddressViewModel_Factory(repositoryProvider, cartRepositoryProvider, accountRepositoryProvider, preferencesHandlerHandlerProvider);
  }

  /**
   * Skips the providers entirely, so a caller can pass values it has already built.
   */
  public static AddressViewModel newInstance(AccountRepository repository,
      CartRepository cartRepository, AccountRepository accountRepository,
      AppPreferences preferencesHandlerHandler) {
    return new AddressViewModel(repository, cartRepository, accountRepository, preferencesHandlerHandler);
  }
}
