/*
 * Builds CommunicationPreferencesViewModel instances for Dagger. It holds an AccountRepository
 * provider and an AppPreferences provider from construction. Each get() reads both providers and
 * passes the values to newInstance, which runs the constructor. The static create wraps providers
 * in a factory, and newInstance builds the view model straight from resolved values.
 */
package com.app.lulu.view.ui.account.editprofile;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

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
public final class CommunicationPreferencesViewModel_Factory implements Factory<CommunicationPreferencesViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public CommunicationPreferencesViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommunicationPreferencesViewModel get() {
    // The repository comes first and the preferences second, matching the view model constructor,
    // and each call returns a newly constructed view model.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CommunicationPreferencesViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider, Provider<AppPreferences> preferencesProvider) {
    return new CommunicationPreferencesViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static CommunicationPreferencesViewModel newInstance(AccountRepository repository,
      AppPreferences preferences) {
    return new CommunicationPreferencesViewModel(repository, preferences);
  }
}
