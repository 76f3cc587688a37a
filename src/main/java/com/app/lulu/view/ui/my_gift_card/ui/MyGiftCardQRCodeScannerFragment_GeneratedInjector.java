/*
 * Contract a Hilt component implements to fill MyGiftCardQRCodeScannerFragment's injected members.
 */
package com.app.lulu.view.ui.my_gift_card.ui;

public interface MyGiftCardQRCodeScannerFragment_GeneratedInjector {
  void injectMyGiftCardQRCodeScannerFragment(
      MyGiftCardQRCodeScannerFragment myGiftCardQRCodeScannerFragment);
}
