/*
 * Declares the one call that injects dependencies into a SaveCartFragment.
 */
package com.app.lulu.view.ui.saved_cart.save_cart;

public interface SaveCartFragment_GeneratedInjector {
  void injectSaveCartFragment(SaveCartFragment saveCartFragment);
}
