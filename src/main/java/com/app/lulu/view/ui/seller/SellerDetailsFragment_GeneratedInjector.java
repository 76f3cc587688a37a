/*
 * Declares the one method that supplies a SellerDetailsFragment with its injected members.
 */
package com.app.lulu.view.ui.seller;

public interface SellerDetailsFragment_GeneratedInjector {
  void injectSellerDetailsFragment(SellerDetailsFragment sellerDetailsFragment);
}
