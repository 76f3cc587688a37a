/*
 * Builds ForgotPasswordViewModel objects for Dagger. The constructor or create stores two
 * providers. get pulls one AccountRepository and one SavedStateHandle from them and hands both to
 * newInstance, which calls the ViewModel constructor.
 */
package com.app.lulu.view.ui.account.forgotpassword;

import androidx.lifecycle.SavedStateHandle;

import com.app.lulu.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ForgotPasswordViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Nothing is cached, so every get call asks both providers again and returns a new ViewModel.
   */
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel from values that are already resolved, so a caller holding them needs no
   * providers.
   */
  public static ForgotPasswordViewModel newInstance(AccountRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ForgotPasswordViewModel(repository, savedStateHandle);
  }
}
