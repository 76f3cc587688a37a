/*
 * Declares the single method through which Dagger injects dependencies into a
 * StoreLocatorFragment.
 */
package com.app.lulu.view.ui.account.storelocator;

public interface StoreLocatorFragment_GeneratedInjector {
  void injectStoreLocatorFragment(StoreLocatorFragment storeLocatorFragment);
}
