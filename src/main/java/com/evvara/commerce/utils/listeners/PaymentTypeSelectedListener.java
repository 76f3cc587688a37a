package com.evvara.commerce.utils.listeners;

import com.evvara.commerce.models.ApplyGiftCardRequestModel;
import com.evvara.commerce.models.GiftCardTransaction;

/**
 * Actions raised by the payment and cart rows (payment type, gift cards, Sodexo, e-wallet, promotions).
 */
public interface PaymentTypeSelectedListener {

    void onPaymentTypeSelected(String paymentType);

    void onApplyGiftCoupon(ApplyGiftCardRequestModel request);

    void onCancelGiftCoupon(GiftCardTransaction transaction);

    void onApplySodexo(String sodexoCode);

    void cancelSodexo();

    void ontEWalletTransactionStatusCheck();

    void removePromotionFromCart();
}
