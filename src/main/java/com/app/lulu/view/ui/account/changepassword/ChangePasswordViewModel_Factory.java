/*
 * Builds ChangePasswordViewModel objects for Dagger from an AccountRepository provider and an
 * AppPreferences provider. The constructor and create only store the providers. get resolves both
 * providers on each call and passes them through newInstance, so every call gives a new view
 * model. newInstance takes values that are already resolved and skips the providers entirely.
 */
package com.app.lulu.view.ui.account.changepassword;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  public ChangePasswordViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The repository comes first and the preferences second, matching the order of the
    // ChangePasswordViewModel constructor. Because the two types differ, swapping them would not
    // compile.
    return newInstance(repositoryProvider.get(), preferencesHandlerHandlerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider, preferencesHandlerHandlerProvider);
  }

  public static ChangePasswordViewModel newInstance(AccountRepository repository,
      AppPreferences preferencesHandlerHandler) {
    return new ChangePasswordViewModel(repository, preferencesHandlerHandler);
  }
}
