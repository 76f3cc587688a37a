/*
 * Declares the one call that injects dependencies into a SavedCartFragment.
 */
package com.app.lulu.view.ui.saved_cart;

public interface SavedCartFragment_GeneratedInjector {
  void injectSavedCartFragment(SavedCartFragment savedCartFragment);
}
