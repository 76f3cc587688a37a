/*
 * Lets the Hilt component inject dependencies into a GiftCardFragment instance.
 */
package com.app.lulu.view.ui.gift_cards;

public interface GiftCardFragment_GeneratedInjector {
  void injectGiftCardFragment(GiftCardFragment giftCardFragment);
}
