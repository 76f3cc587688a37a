/*
 * Declares one method that takes a BannerNewBottomSheetFragment so that Hilt can inject its
 * dependencies.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet;

public interface BannerNewBottomSheetFragment_GeneratedInjector {
  void injectBannerNewBottomSheetFragment(BannerNewBottomSheetFragment bannerNewBottomSheetFragment);
}
