/*
 * Builds SellWithUsWebViewViewModel instances from an AppPreferences provider held in a field.
 * Each get() call pulls preferences from that provider and passes them to newInstance.
 */
package com.app.lulu.view.ui.seller;

import com.app.lulu.data.local.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellWithUsWebViewViewModel_Factory implements Factory<SellWithUsWebViewViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  public SellWithUsWebViewViewModel_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SellWithUsWebViewViewModel get() {
    return newInstance(preferencesProvider.get());
  }

  public static SellWithUsWebViewViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new SellWithUsWebViewViewModel_Factory(preferencesProvider);
  }

  /**
   * Static path that builds the view model directly from preferences the caller already holds,
   * with no provider involved.
   */
  public static SellWithUsWebViewViewModel newInstance(AppPreferences preferences) {
    return new SellWithUsWebViewViewModel(preferences);
  }
}
