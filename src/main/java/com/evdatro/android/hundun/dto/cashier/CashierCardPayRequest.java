/*
 * Bundles tokens, payer email, pay info and a save-card flag for a card payment; the constructor
 * copies every value as given, with no checks.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.text.TextUtils;

public final class CashierCardPayRequest {

    public String iapToken;
    public String orderToken;
    public String loginToken;
    public String cardToken;
    public String payerEmail;
    public CashierPayInfo payInfo;
    public String isSaveCard;

    /**
     * Requires only orderToken and cardToken; iapToken, loginToken, payerEmail, payInfo and
     * isSaveCard may be null or empty without making the request count as empty.
     */
    public static boolean isEmpty(CashierCardPayRequest cardPayRequest) {

        return cardPayRequest == null || TextUtils.isEmpty(cardPayRequest.orderToken) || TextUtils.isEmpty(cardPayRequest.cardToken);
    }

    public CashierCardPayRequest(String iapToken, String orderToken, String loginToken,
                                 String cardToken, String payerEmail, CashierPayInfo payInfo, String isSaveCard) {
        this.iapToken = iapToken;
        this.orderToken = orderToken;
        this.loginToken = loginToken;
        this.cardToken = cardToken;
        this.payerEmail = payerEmail;
        this.payInfo = payInfo;
        this.isSaveCard = isSaveCard;
    }
}
