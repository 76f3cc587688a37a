/*
 * Exposes the LocationCitiesViewModel KeyModule.provide result as a Dagger Factory of String,
 * shared as one lazily created instance.
 */
package com.app.lulu.view.ui.account.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationCitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationCitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LocationCitiesViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key never reaches
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationCitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on the first create call, and the JVM runs that setup
   * once even across threads.
   */
  private static final class InstanceHolder {
    private static final LocationCitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationCitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
