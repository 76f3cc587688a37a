/*
 * Declares the one call that injects dependencies into a SavedCartDetailFragment.
 */
package com.app.lulu.view.ui.saved_cart;

public interface SavedCartDetailFragment_GeneratedInjector {
  void injectSavedCartDetailFragment(SavedCartDetailFragment savedCartDetailFragment);
}
