/*
 * Exposes the key string from CommunicationPreferencesViewModel_HiltModules.KeyModule.provide as a
 * Dagger Factory. create always returns the single instance in InstanceHolder, which Java
 * initialises on first access. Both get and provide route through checkNotNullFromProvides, so a
 * null returned by the module method fails immediately.
 */
package com.app.lulu.view.ui.account.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommunicationPreferencesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
