/*
 * Builds GiftCardViewModel instances for Dagger. create stores a GiftCardsRepository provider and
 * an AppPreferences provider. Each get call pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor.
 */
package com.app.lulu.view.ui.gift_cards;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.GiftCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  private final Provider<GiftCardsRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public GiftCardViewModel_Factory(Provider<GiftCardsRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GiftCardViewModel get() {
    // The providers are read on every call, so sharing or recreating the dependencies is left to
    // them.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static GiftCardViewModel_Factory create(
      Provider<GiftCardsRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new GiftCardViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, letting code that already has both dependencies build the view model without
   * providers.
   */
  public static GiftCardViewModel newInstance(GiftCardsRepository repository,
      AppPreferences preferences) {
    return new GiftCardViewModel(repository, preferences);
  }
}
