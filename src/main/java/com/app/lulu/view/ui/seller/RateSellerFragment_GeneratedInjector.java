/*
 * Declares the one method that supplies a RateSellerFragment with its injected members.
 */
package com.app.lulu.view.ui.seller;

public interface RateSellerFragment_GeneratedInjector {
  void injectRateSellerFragment(RateSellerFragment rateSellerFragment);
}
