/*
 * Declares one method that takes a TapPayWebViewFragment so its dependencies can be injected into
 * it.
 */
package com.app.lulu.view.ui.payment.tap_pay_web;

public interface TapPayWebViewFragment_GeneratedInjector {
  void injectTapPayWebViewFragment(TapPayWebViewFragment tapPayWebViewFragment);
}
