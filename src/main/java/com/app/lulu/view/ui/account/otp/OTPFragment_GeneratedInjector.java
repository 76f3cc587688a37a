/*
 * A component implementing this interface supplies the injected members of an existing OTPFragment
 * instance.
 */
package com.app.lulu.view.ui.account.otp;

public interface OTPFragment_GeneratedInjector {
  void injectOTPFragment(OTPFragment oTPFragment);
}
