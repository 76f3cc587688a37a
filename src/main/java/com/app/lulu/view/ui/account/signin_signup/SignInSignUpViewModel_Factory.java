/*
 * Builds SignInSignUpViewModel instances for Dagger. The constructor stores four providers, and
 * get() pulls one value from each on every call and hands them to newInstance, which calls the
 * view model's constructor. create() is the static entry point that wraps the same four providers.
 * newInstance can also be called directly when the account repository, notification repository,
 * preferences and saved state are already in hand.
 */
package com.app.lulu.view.ui.account.signin_signup;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInSignUpViewModel_Factory implements Factory<SignInSignUpViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Supplies the AppPreferences value passed as the third constructor argument.
   */
  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignInSignUpViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignInSignUpViewModel get() {
    // Every call resolves all four providers again, so whether two view models share a repository
    // depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), notificationRepositoryProvider.get(), preferencesHandlerHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static SignInSignUpViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignInSignUpViewModel_Factory(repositoryProvider, notificationRepositoryProvider, preferencesHandlerHandlerProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must follow SignInSignUpViewModel's constructor parameter list.
   */
  public static SignInSignUpViewModel newInstance(AccountRepository repository,
      NotificationRepository notificationRepository, AppPreferences preferencesHandlerHandler,
      SavedStateHandle savedStateHandle) {
    return new SignInSignUpViewModel(repository, notificationRepository, preferencesHandlerHandler, savedStateHandle);
  }
}
