/*
 * A component implementing this interface supplies the injected members of an existing
 * StorePickupFragment instance.
 */
package com.app.lulu.view.ui.account.location.store;

public interface StorePickupFragment_GeneratedInjector {
  void injectStorePickupFragment(StorePickupFragment storePickupFragment);
}
