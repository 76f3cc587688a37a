/*
 * Contract a Hilt component implements to inject MyGiftCardFragment's members.
 */
package com.app.lulu.view.ui.my_gift_card.ui;

public interface MyGiftCardFragment_GeneratedInjector {
  void injectMyGiftCardFragment(MyGiftCardFragment myGiftCardFragment);
}
