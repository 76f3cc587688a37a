/*
 * Supplies KeyModule's view-model name to Dagger as a Factory of String. Both get and the static
 * provide call KeyModule.provide, and checkNotNullFromProvides throws if that call returns null.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishlistBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WishlistBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WishlistBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the one shared instance on the first call to create, and JVM class
   * initialisation makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WishlistBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WishlistBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
