/*
 * Assembles a confirm-payment request through CashierPayBuilder, whose fluent setters each store
 * one value and return the same builder for chaining. build() passes the builder to the
 * constructor, which copies all six fields as they are. Unlike CashierCardInfo, no field is
 * checked, so a setter left uncalled yields a null field in the request.
 */
package com.evdatro.android.hundun.dto.cashier;

public final class CashierConfirmPayRequest {
    public String iapToken;
    public String orderToken;
    public String loginToken;
    public String payMethodShortNo;
    public CashierPayInfo payInfo;
    public String cvv;

    /**
     * Reads the builder's fields at the moment it is called, so later builder changes do not
     * affect this instance, though the CashierPayInfo reference is shared with the builder.
     */
    public CashierConfirmPayRequest(CashierPayBuilder builder) {
        this.cvv = builder.cvv;
        this.orderToken = builder.orderToken;
        this.loginToken = builder.loginToken;
        this.payMethodShortNo = builder.payMethodShortNo;
        this.payInfo = builder.payInfo;
        this.iapToken = builder.iapToken;
    }

    public static class CashierPayBuilder {
        public String orderToken;
        public String loginToken;
        public String payMethodShortNo;
        public CashierPayInfo payInfo;
        public String cvv;
        public String iapToken;

        public CashierPayBuilder orderToken(String orderToken) {
            this.orderToken = orderToken;
            return this;
        }

        public CashierPayBuilder loginToken(String loginToken) {
            this.loginToken = loginToken;
            return this;
        }

        public CashierPayBuilder payMethodShortNo(String payMethodShortNo) {
            this.payMethodShortNo = payMethodShortNo;
            return this;
        }

        public CashierPayBuilder payInfo(CashierPayInfo payInfo) {
            this.payInfo = payInfo;
            return this;
        }

        public CashierPayBuilder cvv(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public CashierPayBuilder iapToken(String iapToken) {
            this.iapToken = iapToken;
            return this;
        }


        public CashierConfirmPayRequest build() {
            return new CashierConfirmPayRequest(this);
        }
    }
}
