/*
 * Gives Dagger KeyModule's BannerBottomSheetViewModel key string through a single shared Factory.
 * create() returns that instance, and get() and provide() both yield the null-checked string.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BannerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if KeyModule.provide() returns null, since @Provides results may not be null.
    return Preconditions.checkNotNullFromProvides(BannerBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BannerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
