/*
 * A component implementing this interface supplies the injected members of an existing
 * PaymentProfileDetailsFragment instance passed to it.
 */
package com.app.lulu.view.ui.account.payment_profile;

public interface PaymentProfileDetailsFragment_GeneratedInjector {
  void injectPaymentProfileDetailsFragment(
      PaymentProfileDetailsFragment paymentProfileDetailsFragment);
}
