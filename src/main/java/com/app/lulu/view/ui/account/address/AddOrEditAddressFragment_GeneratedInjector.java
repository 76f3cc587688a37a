/*
 * Declares the one hook through which an AddOrEditAddressFragment receives its injected members.
 */
package com.app.lulu.view.ui.account.address;

public interface AddOrEditAddressFragment_GeneratedInjector {
  void injectAddOrEditAddressFragment(AddOrEditAddressFragment addOrEditAddressFragment);
}
