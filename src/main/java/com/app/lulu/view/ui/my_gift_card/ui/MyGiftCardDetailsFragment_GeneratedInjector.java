/*
 * Contract a Hilt component implements to inject MyGiftCardDetailsFragment's members.
 */
package com.app.lulu.view.ui.my_gift_card.ui;

public interface MyGiftCardDetailsFragment_GeneratedInjector {
  void injectMyGiftCardDetailsFragment(MyGiftCardDetailsFragment myGiftCardDetailsFragment);
}
