/*
 * Declares the one method that supplies a SellWithUsWebViewFragment with its injected members.
 */
package com.app.lulu.view.ui.seller;

public interface SellWithUsWebViewFragment_GeneratedInjector {
  void injectSellWithUsWebViewFragment(SellWithUsWebViewFragment sellWithUsWebViewFragment);
}
