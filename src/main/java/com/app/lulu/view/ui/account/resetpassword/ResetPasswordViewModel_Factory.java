/*
 * Builds ResetPasswordViewModel instances for Dagger from three providers. create stores them.
 * Each get call reads an AccountRepository, an AppPreferences and a SavedStateHandle and passes
 * them, in that order, to newInstance, which calls the view model constructor.
 */
package com.app.lulu.view.ui.account.resetpassword;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the SavedStateHandle tied to the view model's owner; the values stored in it survive
   * process recreation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResetPasswordViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Each call builds a fresh view model and reads all three providers, so whether any dependency
    // is shared depends only on how it is scoped.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordViewModel_Factory(repositoryProvider, preferencesProvider, savedStateHandleProvider);
  }

  /**
   * Static, so it can be used without a factory instance; the parameter order mirrors the
   * constructor's.
   */
  public static ResetPasswordViewModel newInstance(AccountRepository repository,
      AppPreferences preferences, SavedStateHandle savedStateHandle) {
    return new ResetPasswordViewModel(repository, preferences, savedStateHandle);
  }
}
