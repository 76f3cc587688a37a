/*
 * Builds DigitalDeliveryViewModel instances on demand. The factory holds a Provider of
 * AppPreferences, asks it for a value on each get, and hands that value to newInstance, which
 * calls the view model's constructor.
 */
package com.app.lulu.view.ui.cart.digital_delivery;

import com.app.lulu.data.local.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DigitalDeliveryViewModel_Factory implements Factory<DigitalDeliveryViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  public DigitalDeliveryViewModel_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DigitalDeliveryViewModel get() {
    // The provider is queried on every call, so whether separate view models share one
    // AppPreferences depends on how that provider is bound.
    return newInstance(preferencesProvider.get());
  }

  public static DigitalDeliveryViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new DigitalDeliveryViewModel_Factory(preferencesProvider);
  }

  // Static, so code that already has an AppPreferences can build the view model without a factory
  // object.
  public static DigitalDeliveryViewModel newInstance(AppPreferences preferences) {
    return new DigitalDeliveryViewModel(preferences);
  }
}
