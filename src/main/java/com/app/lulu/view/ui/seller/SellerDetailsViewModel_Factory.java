/*
 * Builds SellerDetailsViewModel instances from a repository provider and a preferences provider
 * kept in fields. Each get() call draws a value from both providers and passes them to
 * newInstance. The static create wraps the two providers in a new factory, and newInstance accepts
 * both dependencies directly.
 */
package com.app.lulu.view.ui.seller;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerDetailsViewModel_Factory implements Factory<SellerDetailsViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SellerDetailsViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SellerDetailsViewModel get() {
    // The repository comes first and preferences second here, the reverse of the search and rating
    // factories, to match this constructor's parameter order.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static SellerDetailsViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SellerDetailsViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static SellerDetailsViewModel newInstance(MainRepository repository,
      AppPreferences preferences) {
    return new SellerDetailsViewModel(repository, preferences);
  }
}
