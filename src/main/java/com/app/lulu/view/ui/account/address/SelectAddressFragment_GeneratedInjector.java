/*
 * Declares the one hook through which a SelectAddressFragment receives its injected members.
 */
package com.app.lulu.view.ui.account.address;

public interface SelectAddressFragment_GeneratedInjector {
  void injectSelectAddressFragment(SelectAddressFragment selectAddressFragment);
}
