/*
 * A CVV entry screen built on an IAPPasswordEditText. CvvTextWatcher is attached to the field when
 * the view is inflated; when exactly three characters are present it passes them to the
 * CvvCallback, clears the field and logs a submit click. The back title finishes the payment
 * through the listener, which must be the IAPCashierActivity. Each time the view becomes visible
 * it logs a display event for the CVV page, with the order number when one was set through
 * setResult.
 */
package com.evdatro.android.iap.view.widget;

import app.iap.internal.AppEventInput;
import app.iap.internal.CountlyMonitor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.R;
import com.evdatro.android.iap.view.widget.cvv.IAPPasswordEditText;

import java.util.HashMap;

public class IAPCashierCVV extends LinearLayout {

    public CashierTitleView titleBackView;
    public IAPPasswordEditText cvvInput;
    public CvvCallback cvvCallback;
    public CvvListener listener;
    /**
     * Created by the field initializer, which runs before the constructor body, so bindViews can
     * attach it.
     */
    public final CvvTextWatcher textWatcher = new CvvTextWatcher();
    public CashierInitResult cashierResult;

    public interface CvvCallback {
        void onCvvComplete(String cvv);
    }

    public interface CvvListener {
    }

    public IAPCashierCVV(Context context) {
        this(context, null);
    }

    public IAPCashierCVV(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_iap_cashier_cvv, this);
        bindViews();
    }

    public final void bindViews() {
        titleBackView = findViewById(R.id.title_back_cvv);
        cvvInput = findViewById(R.id.et_cvv);
        cvvInput.addTextChangedListener(textWatcher);
        // The title bar works as the back control and ends the payment flow.
        titleBackView.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        if (listener != null) {
            // The cast means only an IAPCashierActivity may be passed to setListener.
            IAPCashierActivity activity = (IAPCashierActivity) listener;
            activity.finishPayment();
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The event is logged only when the view becomes visible, not when it is hidden.
        if (visibility == View.VISIBLE) {
            AppEventInput eventInput = new AppEventInput();
            // put event
            if (cashierResult != null) {
                // Here bizTags is set only when an order result exists; the submit event always
                // sets bizTags, even with an empty map.
                HashMap<String, String> bizMap = new HashMap<>();
                bizMap.put("trade_voucher_no", cashierResult.orderNo);
                eventInput.bizTags = GsonUtils.toJson(bizMap);
            }
            eventInput.eventName = "display";
            eventInput.elementName = "pageview";
            eventInput.pageName = "inapp_cashier_cvv";
            // send event
            CountlyMonitor.trackAppEventSilently(eventInput);
        }
    }

    public void setCVVCallback(CvvCallback callback) {
        this.cvvCallback = callback;
    }

    public void setListener(CvvListener listener) {
        this.listener = listener;
    }

    public void setResult(CashierInitResult result) {
        this.cashierResult = result;
    }

    public class CvvTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String code = s.toString();
            // Only exactly three characters trigger submission; setCVVCallback must have been
            // called before the third character is typed.
            if (code.length() == 3) {
                cvvCallback.onCvvComplete(code);
                // The code string is captured before clearing; clearing runs afterTextChanged
                // again with length 0, which does nothing.
                cvvInput.setText("");

                AppEventInput eventInput = new AppEventInput();
                HashMap<String, String> bizMap = new HashMap<>();
                CashierInitResult result = cashierResult;
                if (result != null)
                    bizMap.put("trade_voucher_no", result.orderNo);
                eventInput.bizTags = GsonUtils.toJson(bizMap);
                eventInput.eventName = "click";
                eventInput.elementName = "submit";
                eventInput.pageName = "inapp_cashier_cvv";
                CountlyMonitor.trackAppEventSilently(eventInput);
            }
        }
    }
}
