/*
 * Builds WelcomeViewModel instances for Dagger from an account repository, a cart repository and
 * app preferences. The constructor stores one provider for each, get() resolves all three on every
 * call and passes them to newInstance, and create() is the static way to wrap the providers.
 * newInstance can be called directly when the three dependencies already exist.
 */
package com.app.lulu.view.ui.account.signin_signup;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public WelcomeViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each call asks the providers again, so the scoping of those providers decides whether
    // instances are shared.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(), preferencesProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new WelcomeViewModel_Factory(repositoryProvider, cartRepositoryProvider, preferencesProvider);
  }

  /**
   * The parameters are in the same order as WelcomeViewModel's constructor, which this method
   * calls directly.
   */
  public static WelcomeViewModel newInstance(AccountRepository repository,
      CartRepository cartRepository, AppPreferences preferences) {
    return new WelcomeViewModel(repository, cartRepository, preferences);
  }
}
