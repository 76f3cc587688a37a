/*
 * Declares the single method through which Dagger injects dependencies into a
 * WishlistDetailFragment.
 */
package com.app.lulu.view.ui.account.wishlist;

public interface WishlistDetailFragment_GeneratedInjector {
  void injectWishlistDetailFragment(WishlistDetailFragment wishlistDetailFragment);
}
