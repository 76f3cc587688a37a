/*
 * Builds UndeliverableViewModel objects from a CartRepository, a MainRepository and
 * AppPreferences. The constructor saves one Provider per dependency. Each get call pulls a value
 * from each provider and passes the values to newInstance, which invokes the view model's
 * constructor. The static create method offers the same construction from the three providers.
 */
package com.app.lulu.view.ui.cart.undeliverable;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UndeliverableViewModel_Factory implements Factory<UndeliverableViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  // Only the providers are kept here. No dependency is resolved until get is called.
  public UndeliverableViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UndeliverableViewModel get() {
    // Dependencies are resolved in constructor order: cart repository, main repository,
    // preferences. They are resolved again for every view model this call returns.
    return newInstance(cartRepositoryProvider.get(), mainRepositoryProvider.get(), preferencesProvider.get());
  }

  public static UndeliverableViewModel_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new UndeliverableViewModel_Factory(cartRepositoryProvider, mainRepositoryProvider, preferencesProvider);
  }

  // Forwards its arguments unchanged to the UndeliverableViewModel constructor, so the parameter
  // order must stay the same as the constructor's.
  public static UndeliverableViewModel newInstance(CartRepository cartRepository,
      MainRepository mainRepository, AppPreferences preferences) {
    return new UndeliverableViewModel(cartRepository, mainRepository, preferences);
  }
}
