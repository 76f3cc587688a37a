/*
 * Builds CategoriesViewModel instances for Dagger. The graph obtains this factory through create,
 * which stores the two providers. Each get call then pulls a CategoriesRepository and an
 * AppPreferences from those providers and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.app.lulu.view.ui.categories;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CategoriesRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public CategoriesViewModel_Factory(Provider<CategoriesRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Both providers are queried on every call, so whether the dependencies are shared or new is
    // decided by the providers, not here.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<CategoriesRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new CategoriesViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without
   * providers.
   */
  public static CategoriesViewModel newInstance(CategoriesRepository repository,
      AppPreferences preferences) {
    return new CategoriesViewModel(repository, preferences);
  }
}
