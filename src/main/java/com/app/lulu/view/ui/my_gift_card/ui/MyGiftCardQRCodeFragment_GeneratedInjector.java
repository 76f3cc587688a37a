/*
 * Contract a Hilt component implements to inject MyGiftCardQRCodeFragment's members.
 */
package com.app.lulu.view.ui.my_gift_card.ui;

public interface MyGiftCardQRCodeFragment_GeneratedInjector {
  void injectMyGiftCardQRCodeFragment(MyGiftCardQRCodeFragment myGiftCardQRCodeFragment);
}
