/*
 * Defines one method for injecting dependencies into a supplied PaymentOffersFragment.
 */
package com.app.lulu.view.ui.payment.offers;

public interface PaymentOffersFragment_GeneratedInjector {
  void injectPaymentOffersFragment(PaymentOffersFragment paymentOffersFragment);
}
