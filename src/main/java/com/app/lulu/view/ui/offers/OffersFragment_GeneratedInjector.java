/*
 * Declares one injection method that receives an OffersFragment to fill in.
 */
package com.app.lulu.view.ui.offers;

public interface OffersFragment_GeneratedInjector {
  void injectOffersFragment(OffersFragment offersFragment);
}
