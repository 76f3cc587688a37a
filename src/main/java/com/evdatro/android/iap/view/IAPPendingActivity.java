/*
 * Waits for a pending payment's outcome by polling it every 3 s through a PendingPollTask, which
 * is given this activity, and a presenter holding the order token. On an S or F result it either
 * opens IAPDefaultResultActivity and relays that page's answer, or returns the status itself. On
 * both paths the caller sees result code 10002 with a status extra.
 */
package com.evdatro.android.iap.view;

import app.iap.cashier2.CashierPresenter;
import app.iap.internal.AppUtils;
import app.iap.internal.HostActivity;
import app.iap.internal.PendingPollTask;
import app.iap.internal.widget.result.PaymentStatusInfo;

import android.content.Intent;
import android.os.Bundle;

import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPayStatus;
import com.evdatro.android.hundun.dto.cashier.CashierPaymentResult;
import com.evdatro.android.iap.view.sdk.GlobalShowMode;
import com.evdatro.android.iap.view.widget.CashierTitleView;

import java.util.Timer;
import java.util.TimerTask;

public class IAPPendingActivity extends HostActivity implements
    CashierPresenter.PaymentQueryCallback {

    public static final int DEFAULT_CODE = 0;
    public CashierPresenter presenter;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Set false in onResume, and true in onPause and once a terminal result arrives.
     */
    public boolean paused = false;

    public CashierTitleView titleView;
    /**
     * The default is replaced by the intent extra in onCreate, which yields null when the extra is
     * missing.
     */
    public String payResultMethod = "deeplink";
    public CashierPayMethod payMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_iap_pending_activity);
        presenter = new CashierPresenter();
        titleView = findViewById(R.id.iap_pending_title);
        // Tapping the title closes the screen without setResult, so the caller gets
        // RESULT_CANCELED.
        titleView.setOnClickListener(v -> {
            finish();
        });
        String orderToken = getIntent().getStringExtra("orderToken");
        payResultMethod = getIntent().getStringExtra("payResultMethod");
        payMethod = getIntent().getParcelableExtra("cashierPayMethod");
        // The presenter must hold the order token before the first poll, which runs immediately.
        presenter.orderToken = orderToken;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new PendingPollTask(this);
        }
        // A delay of 0 and a period of 3000 ms mean runs at 0, 3, 6 s and onward until the timer
        // is cancelled.
        timer.schedule(timerTask, 0, 3000);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResult(CashierPaymentResult response) {
        if (response != null) {
            // Only S and F end the wait; a P result leaves the timer running for the next poll.
            if (CashierPayStatus.S.status.equalsIgnoreCase(response.payResult)
                || CashierPayStatus.F.status.equalsIgnoreCase(response.payResult)) {
                if (GlobalShowMode.getInstance()
                    .getShowDefaultResultPage(getApplicationContext())) {
                    IAPDefaultResultActivity.launch(this, 10001,
                        new PaymentStatusInfo(response.payResult, response.failMessage),
                        payResultMethod, response, payMethod);
                    // The cancelled Timer cannot restart, so no more polls follow.
                    if (timer != null) {
                        timer.cancel();
                    }
                    paused = true;
                } else {
                    String payStatus = response.payResult;
                    if (timer != null) {
                        timer.cancel();
                    }
                    paused = true;
                    // Returns the raw status letter with the same 10002 code the result page uses,
                    // so callers handle both paths the same way.
                    Intent data = new Intent();
                    data.putExtra("status", payStatus);
                    setResult(10002, data);
                    finish();
                }
            }
        }
    }

    @Override
    public void onError(HundunError error) {
        // Each failed poll shows its own toast, so repeated failures can show one toast every 3 s.
        AppUtils.showToast(this, error.show());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays the result page's status unchanged to this activity's caller; without data the
        // screen stays open.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data != null) {
                String payStatus = data.getStringExtra("status");
                Intent result = new Intent();
                result.putExtra("status", payStatus);
                setResult(10002, result);
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its thread, so no poll runs after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
