/*
 * Builds AddPaymentProfileViewModel instances for Dagger. create stores two providers. Each get
 * call pulls an AccountRepository and an AppPreferences from them and hands both to newInstance,
 * which calls the view model constructor.
 */
package com.app.lulu.view.ui.account.payment_profile.add_payment_profile;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentProfileViewModel_Factory implements Factory<AddPaymentProfileViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public AddPaymentProfileViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddPaymentProfileViewModel get() {
    // Both providers are read on every call, so whether the repository and preferences are shared
    // between view models depends only on how their bindings are scoped.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static AddPaymentProfileViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new AddPaymentProfileViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, so it can be used without a factory instance; its argument order mirrors the
   * constructor's.
   */
  public static AddPaymentProfileViewModel newInstance(AccountRepository repository,
      AppPreferences preferences) {
    return new AddPaymentProfileViewModel(repository, preferences);
  }
}
