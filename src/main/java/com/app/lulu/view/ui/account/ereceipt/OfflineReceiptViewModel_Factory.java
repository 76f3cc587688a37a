/*
 * Builds OfflineReceiptViewModel instances for Dagger. Providers for preferences, the account
 * repository and an Android Context are fixed at construction. Each get() resolves all three and
 * passes them to newInstance, which calls the constructor. The static create builds the factory
 * from providers, and newInstance builds the view model from values already resolved.
 */
package com.app.lulu.view.ui.account.ereceipt;

import android.content.Context;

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
public final class OfflineReceiptViewModel_Factory implements Factory<OfflineReceiptViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AccountRepository> repositoryProvider;

  // Supplies the Context given to each new view model, and get() reads it again on every call.
  private final Provider<Context> contextProvider;

  public OfflineReceiptViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<AccountRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineReceiptViewModel get() {
    // Arguments follow the constructor order of preferences, repository, then context, and each
    // call creates a separate view model.
    return newInstance(preferencesProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static OfflineReceiptViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<AccountRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new OfflineReceiptViewModel_Factory(preferencesProvider, repositoryProvider, contextProvider);
  }

  public static OfflineReceiptViewModel newInstance(AppPreferences preferences,
      AccountRepository repository, Context context) {
    return new OfflineReceiptViewModel(preferences, repository, context);
  }
}
