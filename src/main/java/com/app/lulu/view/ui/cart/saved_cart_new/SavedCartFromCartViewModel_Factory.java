/*
 * Produces SavedCartFromCartViewModel objects from a CartRepository and AppPreferences. The
 * factory keeps one Provider for each dependency. Each get call asks both providers for a value
 * and forwards the values to newInstance, which calls the view model's constructor. The static
 * create method wraps the same two providers in a new factory.
 */
package com.app.lulu.view.ui.cart.saved_cart_new;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedCartFromCartViewModel_Factory implements Factory<SavedCartFromCartViewModel> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SavedCartFromCartViewModel_Factory(Provider<CartRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SavedCartFromCartViewModel get() {
    // The repository is fetched first and the preferences second, matching the constructor order.
    // Both providers are asked again on every call.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static SavedCartFromCartViewModel_Factory create(
      Provider<CartRepository> repositoryProvider, Provider<AppPreferences> preferencesProvider) {
    return new SavedCartFromCartViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  // A static path that builds the view model directly from ready values. It lets callers that
  // already hold both dependencies skip the providers.
  public static SavedCartFromCartViewModel newInstance(CartRepository repository,
      AppPreferences preferences) {
    return new SavedCartFromCartViewModel(repository, preferences);
  }
}
