/*
 * Builds SearchViewModel instances from two providers held in fields. Each get() call asks the
 * preferences provider and then the repository provider for a value, and passes both to
 * newInstance. The static create wraps a pair of providers in a new factory, and newInstance can
 * also be called directly when both dependencies are already in hand.
 */
package com.app.lulu.view.ui.search;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<MainRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<MainRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Preferences are fetched before the repository, matching the constructor's parameter order.
    return newInstance(preferencesProvider.get(), repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AppPreferences> preferencesProvider,
      Provider<MainRepository> repositoryProvider) {
    return new SearchViewModel_Factory(preferencesProvider, repositoryProvider);
  }

  public static SearchViewModel newInstance(AppPreferences preferences,
      MainRepository repository) {
    return new SearchViewModel(preferences, repository);
  }
}
