/*
 * Builds OTPViewModel objects for Dagger from four providers: an account repository, a
 * notification repository, app preferences and a SavedStateHandle. The constructor only stores the
 * providers. Each get() reads all four and forwards the values, in that order, to newInstance,
 * which calls the OTPViewModel constructor directly. The static create method wraps the
 * constructor, and newInstance can be used on its own when the dependencies are already at hand.
 */
package com.app.lulu.view.ui.account.otp;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerProvider;

  /**
   * SavedStateHandle carries this view model's saved state and navigation arguments, so its
   * provider must belong to the scope of the view model being created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OTPViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OTPViewModel get() {
    // The providers are read in the order of the constructor's parameters; any change to
    // OTPViewModel's constructor signature needs the same reordering here, in create and in
    // newInstance.
    return newInstance(repositoryProvider.get(), notificationRepositoryProvider.get(), preferencesHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static OTPViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppPreferences> preferencesHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OTPViewModel_Factory(repositoryProvider, notificationRepositoryProvider, preferencesHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model without going through any provider, so callers choose every dependency,
   * including the SavedStateHandle.
   */
  public static OTPViewModel newInstance(AccountRepository repository,
      NotificationRepository notificationRepository, AppPreferences preferencesHandler,
      SavedStateHandle savedStateHandle) {
    return new OTPViewModel(repository, notificationRepository, preferencesHandler, savedStateHandle);
  }
}
