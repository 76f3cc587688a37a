/*
 * Declares the hook through which the dependency graph fills an AddPaymentProfileFragment's
 * injected members.
 */
package com.app.lulu.view.ui.account.payment_profile.add_payment_profile;

public interface AddPaymentProfileFragment_GeneratedInjector {
  void injectAddPaymentProfileFragment(AddPaymentProfileFragment addPaymentProfileFragment);
}
