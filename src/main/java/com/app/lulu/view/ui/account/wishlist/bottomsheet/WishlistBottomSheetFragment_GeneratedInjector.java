/*
 * Declares the single method through which Dagger injects dependencies into a
 * WishlistBottomSheetFragment.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet;

public interface WishlistBottomSheetFragment_GeneratedInjector {
  void injectWishlistBottomSheetFragment(WishlistBottomSheetFragment wishlistBottomSheetFragment);
}
