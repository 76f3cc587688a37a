/*
 * Declares one method through which a SavedCartFromCartFragment instance receives its injected
 * dependencies.
 */
package com.app.lulu.view.ui.cart.saved_cart_new;

public interface SavedCartFromCartFragment_GeneratedInjector {
  void injectSavedCartFromCartFragment(SavedCartFromCartFragment savedCartFromCartFragment);
}
