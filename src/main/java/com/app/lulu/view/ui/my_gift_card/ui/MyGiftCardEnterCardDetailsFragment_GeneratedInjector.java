/*
 * Contract a Hilt component implements to fill MyGiftCardEnterCardDetailsFragment's injected
 * members.
 */
package com.app.lulu.view.ui.my_gift_card.ui;

public interface MyGiftCardEnterCardDetailsFragment_GeneratedInjector {
  void injectMyGiftCardEnterCardDetailsFragment(
      MyGiftCardEnterCardDetailsFragment myGiftCardEnterCardDetailsFragment);
}
