package com.evdatro.android.hundun.dto.cashier;

/**
 * Plain holder for three string fields, with no behaviour or validation.
 */
public class CashierCardPayResult {
    public String bankForm;
    public String paymentOrderNo;
    public String riskReportUrl;
}
