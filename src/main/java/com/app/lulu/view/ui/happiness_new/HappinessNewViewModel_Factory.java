/*
 * Builds a HappinessNewViewModel for Dagger from three providers: AppPreferences,
 * AccountRepository and Context. The constructor only stores the providers and never calls them.
 * Each get() call asks all three providers again and constructs a new view model. Unlike the
 * stateless key factories, create() returns a new factory on every call.
 */
package com.app.lulu.view.ui.happiness_new;

import android.content.Context;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HappinessNewViewModel_Factory implements Factory<HappinessNewViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Context> contextProvider;

  public HappinessNewViewModel_Factory(
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Context> contextProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HappinessNewViewModel get() {
    // Fetches the arguments in the same order as newInstance's parameters: preferences, then
    // repository, then context.
    return newInstance(preferencesHandlerProvider.get(), accountRepositoryProvider.get(), contextProvider.get());
  }

  public static HappinessNewViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Context> contextProvider) {
    return new HappinessNewViewModel_Factory(preferencesHandlerProvider, accountRepositoryProvider, contextProvider);
  }

  /**
   * This static method builds the view model directly from dependencies that are already resolved,
   * without using a factory instance or providers.
   */
  public static HappinessNewViewModel newInstance(AppPreferences preferencesHandler,
      AccountRepository accountRepository, Context context) {
    return new HappinessNewViewModel(preferencesHandler, accountRepository, context);
  }
}
