/*
 * Produces BarCodeViewModel instances for Dagger from two providers, one for MainRepository and
 * one for AppPreferences. The constructor and create() only store the providers. get() draws one
 * value from each and hands both to newInstance, which calls the view model's constructor.
 */
package com.app.lulu.view.ui.barcode;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarCodeViewModel_Factory implements Factory<BarCodeViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesHandlerHandlerProvider;

  public BarCodeViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    // The providers are stored but not called, so no dependency is resolved until get().
    this.preferencesHandlerHandlerProvider = preferencesHandlerHandlerProvider;
  }

  @Override
  public BarCodeViewModel get() {
    // The repository goes first and the preferences second, matching newInstance and the
    // BarCodeViewModel constructor. The two types differ, so swapping them would not compile.
    return newInstance(repositoryProvider.get(), preferencesHandlerHandlerProvider.get());
  }

  public static BarCodeViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<AppPreferences> preferencesHandlerHandlerProvider) {
    return new BarCodeViewModel_Factory(repositoryProvider, preferencesHandlerHandlerProvider);
  }

  /**
   * Because this is static, it can build the view model from ready values without a factory
   * instance.
   */
  public static BarCodeViewModel newInstance(MainRepository repository,
      AppPreferences preferencesHandlerHandler) {
    return new BarCodeViewModel(repository, preferencesHandlerHandler);
  }
}
