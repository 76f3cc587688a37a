/*
 * Declares the one hook through which a MySavedAddressesFragment receives its injected members.
 */
package com.app.lulu.view.ui.account.address;

public interface MySavedAddressesFragment_GeneratedInjector {
  void injectMySavedAddressesFragment(MySavedAddressesFragment mySavedAddressesFragment);
}
