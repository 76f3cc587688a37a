/*
 * Builds OnBoardingViewModel instances for Dagger from preferences, a CoroutineScope, the main
 * repository and the account repository. Providers are only stored at construction or by create;
 * get resolves all four, once each per call, and passes them to newInstance, which calls the view
 * model constructor in that same order.
 */
package com.app.lulu.view.ui.onboarding;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<AppPreferences> preferencesHandlerProvider;

  /**
   * Yields a CoroutineScope, the same type that OnBoardingActivity receives through its members
   * injector.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public OnBoardingViewModel_Factory(Provider<AppPreferences> preferencesHandlerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Each call makes a new view model; whether the scope or repositories are shared across calls
   * depends on the bindings behind the providers.
   */
  @Override
  public OnBoardingViewModel get() {
    return newInstance(preferencesHandlerProvider.get(), externalScopeProvider.get(), mainRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new OnBoardingViewModel_Factory(preferencesHandlerProvider, externalScopeProvider, mainRepositoryProvider, accountRepositoryProvider);
  }

  public static OnBoardingViewModel newInstance(AppPreferences preferencesHandler,
      CoroutineScope externalScope, MainRepository mainRepository,
      AccountRepository accountRepository) {
    return new OnBoardingViewModel(preferencesHandler, externalScope, mainRepository, accountRepository);
  }
}
