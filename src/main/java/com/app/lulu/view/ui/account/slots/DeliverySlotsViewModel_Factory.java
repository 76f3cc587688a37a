/*
 * Builds DeliverySlotsViewModel instances for Dagger from an account repository and app
 * preferences. The two providers are stored by the constructor. get() resolves both on each call
 * and forwards them to newInstance, which calls the view model constructor. create() is the static
 * wrapper around the same providers.
 */
package com.app.lulu.view.ui.account.slots;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverySlotsViewModel_Factory implements Factory<DeliverySlotsViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  public DeliverySlotsViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
  }

  @Override
  public DeliverySlotsViewModel get() {
    // Both providers are queried again on every call, so sharing between instances follows the
    // providers' scoping.
    return newInstance(repositoryProvider.get(), preferencesHandlerHandlerProvider.get());
  }

  public static DeliverySlotsViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    return new DeliverySlotsViewModel_Factory(repositoryProvider, preferencesHandlerHandlerProvider);
  }

  /**
   * The parameter order follows DeliverySlotsViewModel's constructor, so the repository comes
   * first and the preferences second.
   */
  public static DeliverySlotsViewModel newInstance(AccountRepository repository,
      AppPreferences preferencesHandlerHandler) {
    return new DeliverySlotsViewModel(repository, preferencesHandlerHandler);
  }
}
