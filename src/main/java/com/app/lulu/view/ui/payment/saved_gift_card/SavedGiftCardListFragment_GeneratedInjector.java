/*
 * Declares the one method that injects dependencies into a SavedGiftCardListFragment.
 */
package com.app.lulu.view.ui.payment.saved_gift_card;

public interface SavedGiftCardListFragment_GeneratedInjector {
  void injectSavedGiftCardListFragment(SavedGiftCardListFragment savedGiftCardListFragment);
}
