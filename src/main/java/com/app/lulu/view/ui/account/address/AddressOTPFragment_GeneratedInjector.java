/*
 * Declares the one hook through which an AddressOTPFragment receives its injected members.
 */
package com.app.lulu.view.ui.account.address;

public interface AddressOTPFragment_GeneratedInjector {
  void injectAddressOTPFragment(AddressOTPFragment addressOTPFragment);
}
