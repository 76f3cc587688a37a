/*
 * Builds RateSellerViewModel instances from a preferences provider and a repository provider
 * stored in fields. Each get() call pulls a fresh value from both providers and passes them to
 * newInstance. The static create wraps the two providers in a new factory, and newInstance accepts
 * the dependencies directly.
 */
package com.app.lulu.view.ui.seller;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateSellerViewModel_Factory implements Factory<RateSellerViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<MainRepository> repositoryProvider;

  public RateSellerViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<MainRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RateSellerViewModel get() {
    // Preferences are requested before the repository, the same order the constructor takes them.
    return newInstance(preferencesProvider.get(), repositoryProvider.get());
  }

  public static RateSellerViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider, Provider<MainRepository> repositoryProvider) {
    return new RateSellerViewModel_Factory(preferencesProvider, repositoryProvider);
  }

  public static RateSellerViewModel newInstance(AppPreferences preferences,
      MainRepository repository) {
    return new RateSellerViewModel(preferences, repository);
  }
}
