/*
 * Builds a BannerBottomSheetViewModel for Dagger from two providers, AppPreferences and
 * AccountRepository. The constructor only stores them. Each get() call resolves both providers and
 * constructs a new view model, and create() makes a new factory on every call.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerBottomSheetViewModel_Factory implements Factory<BannerBottomSheetViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public BannerBottomSheetViewModel_Factory(Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public BannerBottomSheetViewModel get() {
    // Arguments must follow newInstance's parameter order, preferences first and then repository.
    return newInstance(preferencesHandlerProvider.get(), accountRepositoryProvider.get());
  }

  public static BannerBottomSheetViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new BannerBottomSheetViewModel_Factory(preferencesHandlerProvider, accountRepositoryProvider);
  }

  /**
   * Static path that builds the view model from dependencies that are already resolved, without
   * needing providers.
   */
  public static BannerBottomSheetViewModel newInstance(AppPreferences preferencesHandler,
      AccountRepository accountRepository) {
    return new BannerBottomSheetViewModel(preferencesHandler, accountRepository);
  }
}
