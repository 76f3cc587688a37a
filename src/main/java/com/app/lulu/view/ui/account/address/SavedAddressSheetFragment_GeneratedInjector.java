/*
 * Declares the one hook through which a SavedAddressSheetFragment receives its injected members.
 */
package com.app.lulu.view.ui.account.address;

public interface SavedAddressSheetFragment_GeneratedInjector {
  void injectSavedAddressSheetFragment(SavedAddressSheetFragment savedAddressSheetFragment);
}
