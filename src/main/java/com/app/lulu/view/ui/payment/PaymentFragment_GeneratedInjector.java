/*
 * Declares the single method a component uses to inject PaymentFragment.
 */
package com.app.lulu.view.ui.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
