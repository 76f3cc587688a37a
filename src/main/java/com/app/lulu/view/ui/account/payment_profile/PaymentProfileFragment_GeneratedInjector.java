/*
 * A component implementing this interface supplies the injected members of an existing
 * PaymentProfileFragment instance.
 */
package com.app.lulu.view.ui.account.payment_profile;

public interface PaymentProfileFragment_GeneratedInjector {
  void injectPaymentProfileFragment(PaymentProfileFragment paymentProfileFragment);
}
