/*
 * Exposes the key string from OfflineReceiptViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory. create hands back the one instance kept in InstanceHolder, which Java initialises on
 * first access. Both get and provide pass through checkNotNullFromProvides, so a null from the
 * module method fails at once.
 */
package com.app.lulu.view.ui.account.ereceipt;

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
public final class OfflineReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfflineReceiptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfflineReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
