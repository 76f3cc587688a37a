/*
 * Declares the one method that injects dependencies into an AddNewGiftCardFragment.
 */
package com.app.lulu.view.ui.payment.saved_gift_card;

public interface AddNewGiftCardFragment_GeneratedInjector {
  void injectAddNewGiftCardFragment(AddNewGiftCardFragment addNewGiftCardFragment);
}
