/*
 * Contract a Hilt component implements to inject MyGiftCardDebitFragment's members.
 */
package com.app.lulu.view.ui.my_gift_card.ui.debit;

public interface MyGiftCardDebitFragment_GeneratedInjector {
  void injectMyGiftCardDebitFragment(MyGiftCardDebitFragment myGiftCardDebitFragment);
}
