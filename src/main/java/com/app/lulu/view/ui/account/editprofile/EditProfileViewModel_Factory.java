/*
 * Builds EditProfileViewModel instances for Dagger from an AccountRepository provider and an
 * AppPreferences provider, both fixed at construction. Each get() resolves both providers and
 * passes the values to newInstance, which invokes the constructor. The static create builds the
 * factory itself, and newInstance serves callers that already hold resolved dependencies.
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
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public EditProfileViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The order of repository and then preferences matches the constructor, and a new view model
    // is built on every call.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider, Provider<AppPreferences> preferencesProvider) {
    return new EditProfileViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static EditProfileViewModel newInstance(AccountRepository repository,
      AppPreferences preferences) {
    return new EditProfileViewModel(repository, preferences);
  }
}
