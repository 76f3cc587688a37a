/*
 * Groups login token, order amount and details, merchant return URL, the list of pay methods, pay
 * info and payee info, with no logic.
 */
package com.evdatro.android.hundun.dto.cashier;

import com.evdatro.android.hundun.dto.HundunAmount;

import java.util.List;

public final class CashierInitResult {
    public String loginToken;
    public HundunAmount orderAmount;
    public String orderNo;
    public String orderDesc;
    public String merchantReturnUrl;
    public List<CashierPayMethod> payMethods;
    public CashierPayInfo payInfo;
    public CashierPayeeInfo payeeInfo;
    public String tradeSrcVoucherNo;
}
