/*
 * Declares the one method that injects dependencies into a SavedGiftCardQRCodeScannerFragment
 * instance.
 */
package com.app.lulu.view.ui.payment.saved_gift_card;

public interface SavedGiftCardQRCodeScannerFragment_GeneratedInjector {
  void injectSavedGiftCardQRCodeScannerFragment(
      SavedGiftCardQRCodeScannerFragment savedGiftCardQRCodeScannerFragment);
}
