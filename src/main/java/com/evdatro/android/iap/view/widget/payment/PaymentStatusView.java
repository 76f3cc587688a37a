/*
 * Builds, in code, a vertical centered stack of a status line, a message line and an OK button.
 * setStatusInfo picks the status wording and message and keeps the info. A tap on the button
 * passes that info's status code to the registered callback. setPaymentResult only stores its
 * value in the public field.
 */
package com.evdatro.android.iap.view.widget.payment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.iap.internal.widget.result.PaymentStatusInfo;

import com.evdatro.android.hundun.dto.cashier.CashierPaymentResult;

/**
 * Shows a final payment status with its message; the button hands the status to the callback.
 */
public class PaymentStatusView extends LinearLayout {
    public interface Callback {
        void onStatusAction(String status);
    }

    public final TextView statusText;
    public final TextView messageText;
    public final Button actionButton;
    public Callback callback;
    public PaymentStatusInfo statusInfo;
    public CashierPaymentResult paymentResult;

    public PaymentStatusView(Context context) {
        this(context, null);
    }

    public PaymentStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        statusText = new TextView(context);
        messageText = new TextView(context);
        actionButton = new Button(context);
        actionButton.setText("OK");
        addView(statusText);
        addView(messageText);
        addView(actionButton);
        // Does nothing until both a callback and a status info are set, so taps before
        // setStatusInfo are ignored.
        actionButton.setOnClickListener(v -> {
            if (callback != null && statusInfo != null) {
                callback.onStatusAction(statusInfo.status);
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPaymentResult(CashierPaymentResult paymentResult) {
        this.paymentResult = paymentResult;
    }

    /**
     * S reads as successful, F as failed and anything else as processing.
     */
    public void setStatusInfo(PaymentStatusInfo info) {
        this.statusInfo = info;
        // The test ignores case, so "s" also counts. A null status fails both tests and shows as
        // processing.
        if ("S".equalsIgnoreCase(info.status)) {
            statusText.setText("Payment successful");
        } else if ("F".equalsIgnoreCase(info.status)) {
            statusText.setText("Payment failed");
        } else {
            statusText.setText("Payment processing");
        }
        // A null or empty message sets the line to empty text instead of leaving the previous
        // status's message.
        messageText.setText(TextUtils.isEmpty(info.message) ? "" : info.message);
    }
}
