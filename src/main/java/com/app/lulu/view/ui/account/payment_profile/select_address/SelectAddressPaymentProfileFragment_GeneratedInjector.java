/*
 * Declares the hook through which the dependency graph fills a
 * SelectAddressPaymentProfileFragment's injected members.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address;

public interface SelectAddressPaymentProfileFragment_GeneratedInjector {
  void injectSelectAddressPaymentProfileFragment(
      SelectAddressPaymentProfileFragment selectAddressPaymentProfileFragment);
}
