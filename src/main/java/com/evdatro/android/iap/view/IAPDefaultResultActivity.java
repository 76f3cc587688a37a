/*
 * Shows a final payment status passed in through launch, logs one result-page pageview, and
 * returns that status to the caller with result code 10002 when the status view's action is taken.
 * Extras are read only in onCreate, so the intent keys written by launch and the keys read there
 * must stay in step.
 */
package com.evdatro.android.iap.view;

import app.iap.cashier.CashierHelper;
import app.iap.internal.AppEventInput;
import app.iap.internal.CountlyMonitor;
import app.iap.internal.HostActivity;
import app.iap.internal.widget.result.PaymentStatusInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPaymentResult;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.widget.payment.PaymentStatusView;

import java.util.HashMap;

public class IAPDefaultResultActivity extends HostActivity implements PaymentStatusView.Callback {
    public PaymentStatusView statusView;
    /**
     * payStatus defaults to "P" when no result extra arrives; payResultMethod is null when its
     * extra is absent.
     */
    public String payStatus = "P", payResultMethod;
    public PaymentStatusInfo result;
    public CashierPayMethod payMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_view_iap_result);
        statusView = findViewById(R.id.payment_view);
        statusView.setCallback(this);
        result = getIntent().getParcelableExtra("result");
        payResultMethod = getIntent().getStringExtra("payResultMethod");
        CashierPaymentResult paymentResult = getIntent().getParcelableExtra("cashierPaymentResult");
        payMethod = getIntent().getParcelableExtra("cashierPayMethod");
        // Both payStatus and the displayed status come from the result extra; without that extra
        // the view gets no status info.
        if (result != null) {
            payStatus = result.status;
        }

        if (result != null) {
            String status = result.status;
            statusView.setStatusInfo(PaymentStatusInfo.create(status, result.message));
        }

        AppEventInput appEventInput = new AppEventInput();
        HashMap<String, String> event = new HashMap<>();
        // The trade voucher and status are logged only when a payment result was passed in.
        if (paymentResult != null) {
            event.put("trade_voucher_no", paymentResult.payResultInfo.orderNo);
            event.put("status", paymentResult.payResult);
        }

        event.put("pay_method", payResultMethod);
        if (payMethod != null) {
            event.put("channel", CashierHelper.getMethodCode(this, payMethod));
        }
        appEventInput.bizTags = GsonUtils.toJson(event);
        appEventInput.eventName = "display";
        appEventInput.elementName = "pageview";
        appEventInput.pageName = "inapp_cashier_payresult";
        CountlyMonitor.trackAppEventSilently(appEventInput);
    }

    /**
     * Opens the page for a result. The caller receives 10002 with a status extra in
     * onActivityResult under the given requestCode, which is how IAPCashierActivity and
     * IAPPendingActivity handle it with 10001.
     */
    public static void launch(Activity activity,
                              int requestCode,
                              PaymentStatusInfo statusInfo,
                              String payResultMethod,
                              CashierPaymentResult paymentResult,
                              CashierPayMethod payMethod) {
        Intent intent = new Intent(activity, IAPDefaultResultActivity.class);
        intent.putExtra("result", statusInfo);
        intent.putExtra("cashierPayMethod", payMethod);
        intent.putExtra("payResultMethod", payResultMethod);
        intent.putExtra("cashierPaymentResult", paymentResult);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onStatusAction(String status) {
        // The status argument is not used; the status taken from the launch intent is returned
        // instead.
        Intent data = new Intent();
        data.putExtra("status", payStatus);
        setResult(10002, data);
        finish();
    }

}
