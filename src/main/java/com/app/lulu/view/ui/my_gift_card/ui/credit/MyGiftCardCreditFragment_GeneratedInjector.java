/*
 * Contract a Hilt component implements to inject MyGiftCardCreditFragment's members.
 */
package com.app.lulu.view.ui.my_gift_card.ui.credit;

public interface MyGiftCardCreditFragment_GeneratedInjector {
  void injectMyGiftCardCreditFragment(MyGiftCardCreditFragment myGiftCardCreditFragment);
}
