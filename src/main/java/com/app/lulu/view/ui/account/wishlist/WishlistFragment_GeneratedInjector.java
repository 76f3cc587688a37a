/*
 * Declares the single method through which Dagger injects dependencies into a WishlistFragment.
 */
package com.app.lulu.view.ui.account.wishlist;

public interface WishlistFragment_GeneratedInjector {
  void injectWishlistFragment(WishlistFragment wishlistFragment);
}
