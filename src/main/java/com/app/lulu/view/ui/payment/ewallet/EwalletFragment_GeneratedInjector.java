/*
 * Declares the single method a component uses to inject EwalletFragment.
 */
package com.app.lulu.view.ui.payment.ewallet;

public interface EwalletFragment_GeneratedInjector {
  void injectEwalletFragment(EwalletFragment ewalletFragment);
}
