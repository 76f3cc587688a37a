/*
 * Declares one method that takes a BannerBottomSheetFragment so that Hilt can inject its
 * dependencies.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet;

public interface BannerBottomSheetFragment_GeneratedInjector {
  void injectBannerBottomSheetFragment(BannerBottomSheetFragment bannerBottomSheetFragment);
}
