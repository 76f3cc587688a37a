/*
 * Declares one injection method that receives an OffersDynamicFragment to fill in.
 */
package com.app.lulu.view.ui.offers;

public interface OffersDynamicFragment_GeneratedInjector {
  void injectOffersDynamicFragment(OffersDynamicFragment offersDynamicFragment);
}
