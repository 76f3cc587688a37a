/*
 * Declares one method that takes a GiftCardSelectVariantFragment so that Hilt can inject that
 * fragment's dependencies.
 */
package com.app.lulu.view.ui.gift_cards.gift_card_select_variant;

public interface GiftCardSelectVariantFragment_GeneratedInjector {
  void injectGiftCardSelectVariantFragment(GiftCardSelectVariantFragment giftCardSelectVariantFragment);
}
