/*
 * Collects five card and order strings through a fluent builder and checks them at two points. The
 * constructor, reached through build(), rejects any null field with a NullPointerException before
 * copying, so a partly filled builder fails at once. isEmpty checks separately and also treats
 * empty strings as missing, because an empty string passes the constructor's null check.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.text.TextUtils;

import java.util.Objects;

public final class CashierCardInfo {
    public String cardNo;
    public String holderName;
    public String expireDate;
    public String cvv;
    public String orderToken;

    /**
     * Checks all five fields before assigning any, so a failure leaves no half-built instance; the
     * exception message names the first null field in this order.
     */
    public CashierCardInfo(CardInfoBuilder cardInfoBuilder) {
        Objects.requireNonNull(cardInfoBuilder.cardNo, "cardNo should not be null");
        Objects.requireNonNull(cardInfoBuilder.holderName, "holderName should not be null");
        Objects.requireNonNull(cardInfoBuilder.expireDate, "expireDate should not be null");
        Objects.requireNonNull(cardInfoBuilder.cvv, "cvv should not be null");
        Objects.requireNonNull(cardInfoBuilder.orderToken, "orderToken should not be null");

        this.cardNo = cardInfoBuilder.cardNo;
        this.holderName = cardInfoBuilder.holderName;
        this.expireDate = cardInfoBuilder.expireDate;
        this.cvv = cardInfoBuilder.cvv;
        this.orderToken = cardInfoBuilder.orderToken;
    }


    /**
     * Returns true for a null argument or when any field is null or empty; for example, cvv set to
     * "" builds without error but makes this return true.
     */
    public static boolean isEmpty(CashierCardInfo cashierCardInfo) {
        return cashierCardInfo == null || TextUtils.isEmpty(cashierCardInfo.cardNo) ||
                TextUtils.isEmpty(cashierCardInfo.holderName) || TextUtils.isEmpty(cashierCardInfo.expireDate) ||
                TextUtils.isEmpty(cashierCardInfo.cvv) || TextUtils.isEmpty(cashierCardInfo.orderToken);
    }

    public static class CardInfoBuilder {
        public String cardNo;
        public String holderName;
        public String expireDate;
        public String cvv;

        public String orderToken;

        public CardInfoBuilder cardNO(String cardNO) {
            this.cardNo = cardNO;
            return this;
        }

        public CardInfoBuilder holderName(String holderName) {
            this.holderName = holderName;
            return this;
        }

        public CardInfoBuilder expireDate(String expireDate) {
            this.expireDate = expireDate;
            return this;
        }

        public CardInfoBuilder cvv(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public CardInfoBuilder orderToken(String orderToken) {
            this.orderToken = orderToken;
            return this;
        }

        /**
         * Throws NullPointerException unless every setter was called with a non-null value.
         */
        public CashierCardInfo build() {
            return new CashierCardInfo(this);
        }
    }
}
