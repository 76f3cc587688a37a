/*
 * Builds FeedBackViewModel instances for Dagger. create stores an AccountRepository provider and
 * an AppPreferences provider. Each get call resolves both and passes them to newInstance, which
 * invokes the view model constructor.
 */
package com.app.lulu.view.ui.feedback;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModel_Factory implements Factory<FeedBackViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public FeedBackViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeedBackViewModel get() {
    // Both providers are read on every call, so each view model gets whatever instance its
    // provider yields at that moment.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static FeedBackViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new FeedBackViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, so callers with both dependencies at hand can construct the view model directly.
   */
  public static FeedBackViewModel newInstance(AccountRepository repository,
      AppPreferences preferences) {
    return new FeedBackViewModel(repository, preferences);
  }
}
