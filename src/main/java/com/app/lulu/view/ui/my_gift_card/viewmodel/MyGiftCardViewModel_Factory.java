/*
 * Builds MyGiftCardViewModel instances for Dagger from two providers, AppPreferences and
 * AccountRepository. Each get() asks both, preferences first, and hands the results to newInstance
 * in that order. The static create and newInstance let callers build the factory or the view model
 * without get().
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftCardViewModel_Factory implements Factory<MyGiftCardViewModel> {
  /**
   * Preferences come before the repository in every constructor and method here, matching
   * MyGiftCardViewModel's constructor.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public MyGiftCardViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyGiftCardViewModel get() {
    // Both providers are asked on every call, so their scopes decide whether the preferences and
    // repository are shared between instances.
    return newInstance(preferencesProvider.get(), repositoryProvider.get());
  }

  public static MyGiftCardViewModel_Factory create(Provider<AppPreferences> preferencesProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new MyGiftCardViewModel_Factory(preferencesProvider, repositoryProvider);
  }

  public static MyGiftCardViewModel newInstance(AppPreferences preferences,
      AccountRepository repository) {
    // Passes the arguments through unchanged, preferences first, with no null checks here.
    return new MyGiftCardViewModel(preferences, repository);
  }
}
