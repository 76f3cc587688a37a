/*
 * Runs the in-app cashier screen. It reads token and signing extras from the launching intent,
 * asks CashierPresenter for a token, and lets the presenter drive the card, CVV and method-list
 * flows through the callback interfaces this activity implements. Payment results arrive in
 * onResult. A terminal S or F status either opens IAPDefaultResultActivity, whose answer comes
 * back through onActivityResult, or ends the flow at once through finishPayment. finishPayment is
 * the only place here that calls finish(): it stops both timers, maps the status for the static
 * payCallback at most once per instance and closes the screen.
 */
package com.evdatro.android.iap.view;

import app.iap.cashier.CashierHelper;
import app.iap.cashier2.CashierPresenter;
import app.iap.internal.AppEventInput;
import app.iap.internal.AppUtils;
import app.iap.internal.CountlyMonitor;
import app.iap.internal.HostActivity;
import app.iap.internal.PayResultCallback;
import app.iap.sdk.core.internal.callback.CashierHost;
import app.iap.internal.widget.loading.ProgressUi;
import app.iap.internal.widget.result.PaymentStatusInfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPayStatus;
import com.evdatro.android.hundun.dto.cashier.CashierPaymentResult;
import com.evdatro.android.hundun.dto.cashier.IAPChallenge;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.sdk.GlobalShowMode;
import com.evdatro.android.iap.view.widget.IAPCashierCVV;
import com.evdatro.android.iap.view.widget.IAPCashierInitialView;
import com.evdatro.android.iap.view.widget.IAPCashierMethodListView;
import com.evdatro.android.iap.view.widget.payment.PaymentStatusView;
import com.evdatro.lego.android.base.utils.KeyboardUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class IAPCashierActivity extends HostActivity implements
    CashierPresenter.InitCallback,
    IAPCashierInitialView.InitialViewListener,
    CashierHost,
    CashierPresenter.CardPayCallback,
    CashierPresenter.CardTokenCallback,
    CashierPresenter.PaymentCallback,
    CashierPresenter.ProtocolCallback,
    IAPCashierCVV.CvvListener,
    PaymentStatusView.Callback,
    CashierPresenter.PaymentQueryCallback {

    /**
     * Last known raw status letter. The initial "C" matches none of S, P or F in finishPayment, so
     * closing before any result arrives is reported as CANCEL. failMessage is only used by the
     * in-place result view in showPayResult.
     */
    public String payStatus = "C", failMessage = "";

    /**
     * Static, so it is shared by every instance. It is read only in finishPayment, which skips
     * reporting when it is null.
     */
    public static PayResultCallback payCallback;

    /**
     * Per-second payment-result poll. finishPayment cancels it and clears it so that a later
     * startPolling builds a new one, while onStop only cancels it.
     */
    public CountDownTimer countDownTimer;

    public Timer timer;

    /**
     * When run, it queries the deep-link result only while loopPaused is false. loopPaused starts
     * true and is set true again whenever a result ends the flow.
     */
    public TimerTask timerTask;

    public boolean loopPaused = true;

    /**
     * Set once the result has been handed to payCallback, so repeated finishPayment calls do not
     * report twice.
     */
    public boolean resultSent = false;

    public IAPCashierMethodListView methodListView;

    public IAPCashierInitialView initialView;

    public PaymentStatusView statusView;

    public IAPCashierCVV cvvView;

    /**
     * Pay method tag sent as pay_method in analytics and passed to the result page as
     * payResultMethod; showCvvInput resets it to "-1".
     */
    public String payMethodType = "-1";
    public String tokenUrl;
    public CashierPaymentResult paymentResult;
    public CashierPresenter presenter;
    public CashierPayMethod payMethod;
    public CashierInitResult initResult;
    public String deviceId;
    public String paymentVoucherNo;
    public String sign, partnerId;
    public String appId;
    public String activeHostApp;
    /**
     * Told from onActivityResult whether a request with code 10003 came back with result code
     * 10003.
     */
    public CashierPresenter.BooleanResultListener resultListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Small screens are locked to portrait. Large screens keep rotating and rely on
        // onConfigurationChanged to resize their panels.
        if (!AppUtils.isLargeScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        presenter = new CashierPresenter();
        // The extras must be read before startPolling, which builds the token challenge from them.
        readIntentExtras(getIntent());
        setContentView(R.layout.activity_iap_cashier);
        initialView = findViewById(R.id.layout_cashier);
        methodListView = findViewById(R.id.layout_method_list);
        cvvView = findViewById(R.id.layout_cvv);
        statusView = findViewById(R.id.layout_loading);
        statusView.setCallback(this);
        initialView.setListener(this);
        // The method list gets this activity, the presenter as its pay handler and this activity
        // as its listener, so choices made there reach both the presenter and the callbacks here.
        methodListView.activity = this;
        methodListView.payHandler = presenter;
        methodListView.listener = this;
        cvvView.setListener(this);
        // Runs last, after every view and listener is wired, because presenter callbacks update
        // these views.
        startPolling();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only later reads see the new extras; the token request made from onCreate is not
        // repeated here.
        readIntentExtras(intent);
    }

    public final void readIntentExtras(Intent intent) {
        tokenUrl = intent.getStringExtra("tokenUrl");
        deviceId = intent.getStringExtra("iapDeviceId");
        sign = intent.getStringExtra("iapSign");
        partnerId = intent.getStringExtra("partnerId");
        appId = intent.getStringExtra("iapAppId");
    }

    @Override
    public void onDestroy() {
        // A Timer's thread keeps running until it is cancelled. A cancelled Timer cannot be
        // scheduled again.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("LIB_IAP", "onStop");
        Log.i("LIB_IAP", "stopLoop");
        // Only cancels the countdown. The field stays non-null, so startPolling reuses this
        // instance instead of creating a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    public final void startPolling() {
        // The challenge bundles device id, partner id, app id and signature from the intent. Each
        // of them is null when its extra was absent.
        IAPChallenge iapChallenge = IAPChallenge.with(deviceId, partnerId, appId, sign);
        presenter.applyToken(tokenUrl, iapChallenge, this);

        // Cancels a countdown left over from an earlier call. A fresh one is created only when the
        // field is null, as it is after finishPayment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimer == null) {
            // A total of 15 000 ms with 1 000 ms ticks gives about 15 ticks, each making one
            // result query.
            countDownTimer = new CountDownTimer(15 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Queries by paymentVoucherNo with this activity as the callback, so the
                    // replies reach the query callback methods here.
                    presenter.queryPaymentResult(paymentVoucherNo, IAPCashierActivity.this);
                }

                @Override
                public void onFinish() {
                    Log.i("LIB_IAP", "loop payment result finish due to time out." );

                    // On timeout a result is shown only if an earlier query stored one with
                    // payResultInfo; otherwise the screen stays as it is.
                    if (paymentResult != null && paymentResult.payResultInfo != null) {
                        payStatus = paymentResult.payResult;
                        failMessage = paymentResult.failMessage == null ? "" : paymentResult.failMessage;
                        showPayResult();
                    }
                }

            };
        }

        // The timer and task are created once and kept. The task reads loopPaused on each run
        // instead of being cancelled for each pause.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (!loopPaused) {
                        presenter.queryDeepLinkResult(false, IAPCashierActivity.this);
                    }
                }
            };
        }
    }


    @Override
    public void showLoading() {
        ProgressUi.instance.show(this, false);
    }

    @Override
    public void hideLoading() {
        ProgressUi.instance.dismiss();
    }

    @Override
    public void onResult(CashierPaymentResult paymentResult) {
        if (paymentResult != null) {
            payStatus = paymentResult.payResult;
            this.paymentResult = paymentResult;
            // Shows the last payer's masked mobile number on the QR-code layout whenever the
            // server supplies it, even for non-terminal results.
            if (paymentResult.lastPayerInfo != null) {
                initialView.getLayoutQrcodeInit().setLastPayerInfo(paymentResult.lastPayerInfo.payerMobileMask);
            }
            // Only results that have payResultInfo and a terminal S or F status end the flow. P
            // and any other status are stored, and polling goes on.
            if (this.paymentResult.payResultInfo != null) {
                if (CashierPayStatus.S.status.equalsIgnoreCase(paymentResult.payResult)
                    || CashierPayStatus.F.status.equalsIgnoreCase(paymentResult.payResult)) {
                    if (GlobalShowMode.getInstance()
                        .getShowDefaultResultPage(getApplicationContext())) {
                        // Request code 10001 is matched in onActivityResult, where the result
                        // page's 10002 answer calls finishPayment.
                        IAPDefaultResultActivity.launch(IAPCashierActivity.this
                            , 10001
                            , new PaymentStatusInfo(
                                paymentResult.payResult, paymentResult.failMessage)
                            , payMethodType, this.paymentResult, payMethod);
                        // Only the Timer and the loop flag are stopped here; the countdown is left
                        // to finishPayment or onStop.
                        if (timer != null) {
                            timer.cancel();
                        }
                        loopPaused = true;
                    } else {
                        finishPayment();
                    }
                }
            }
        }
    }

    @Override
    public void onError(HundunError error) {

    }

    public void showCvvInput(CashierPayMethod payMethod) {
        // Resets the pay method tag and remembers the card, so analytics and the result page can
        // name its channel.
        payMethodType = "-1";
        this.payMethod = payMethod;
        initialView.setVisibility(View.GONE);
        cvvView.setVisibility(View.VISIBLE);
        // The field is made focusable and focused first, because the soft keyboard is shown for
        // the focused view.
        cvvView.cvvInput.setFocusable(true);
        cvvView.cvvInput.setFocusableInTouchMode(true);
        cvvView.cvvInput.requestFocus();
        KeyboardUtils.showSoftInput(cvvView.cvvInput);
        // The callback captures this payMethod, so the submitted CVV is paired with the card
        // chosen here.
        cvvView.setCVVCallback(cvv -> {
            payWithCvv(payMethod, cvv);
        });
    }

    private void payWithCvv(CashierPayMethod payMethod, String cvv) {
        // Undoes showCvvInput in reverse order: it hides the panel, drops focus and the keyboard,
        // then restores the cashier view before the card payment request is sent.
        cvvView.setVisibility(View.GONE);
        cvvView.cvvInput.setFocusable(false);
        cvvView.cvvInput.clearFocus();
        KeyboardUtils.hideSoftInput(cvvView.cvvInput);
        showCashierView();
        // The presenter confirms the payment with the CVV, the card's short number and the payInfo
        // from initResult, and reports back to this activity.
        presenter.confirmCardPay(cvv, payMethod.payMethodShortNo, initResult.payInfo, this);
    }

    public void showInitResult(CashierInitResult initResult) {
        // Does nothing until both child views of the initial layout exist.
        if (initialView.fillCardInfoView != null && initialView.methodAndPayPreviewView != null) {
            // A non-empty login token is taken to mean there is saved card info, which shows the
            // saved-card next layout; for example, a loginToken of "" hides it.
            boolean hasCardInfo = !TextUtils.isEmpty(initResult.loginToken);
            initialView.fillCardInfoView.savedNextLayout.setVisibility(hasCardInfo ? View.VISIBLE : View.GONE);
            initialView.fillCardInfoView.setVisibility(View.VISIBLE);
            // The card form receives initialView.cashierResult, not the initResult argument.
            initialView.fillCardInfoView.setCashierResult(initialView.cashierResult);
            initialView.qrCodeView.setVisibility(View.GONE);
            // INVISIBLE hides the arrow but keeps its space, so the preview row does not shift.
            initialView.methodAndPayPreviewView.arrowLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStatusAction(String status) {
        // The status chosen on the status view becomes the final status reported by finishPayment.
        payStatus = status;
        finishPayment();
    }

    public void showCashierView() {
        initialView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i("LIB_IAP", "onConfigurationChanged: " + newConfig.orientation);
        // Only the panels visible at this moment are resized. The CVV panel and the method list
        // get 540 dp in landscape, and the status view gets 455 dp.
        if (cvvView.getVisibility() == View.VISIBLE) {
            applyLayoutWidth(cvvView, newConfig.orientation, 540f);
        }

        if (methodListView.getVisibility() == View.VISIBLE) {
            applyLayoutWidth(methodListView, newConfig.orientation, 540f);
        }

        if (statusView.getVisibility() == View.VISIBLE) {
            applyLayoutWidth(statusView, newConfig.orientation, 455f);
        }

    }

    public final void applyLayoutWidth(View view, int orientation, float widthDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // An undefined orientation is sized like landscape
        boolean isLandscape = orientation == Configuration.ORIENTATION_UNDEFINED
            || orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            layoutParams.width = AppUtils.dpToPx(view.getContext(), widthDp);
        } else {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so in portrait the panel spans the full
            // width. In landscape, widthDp becomes a fixed pixel width through AppUtils.dpToPx.
            layoutParams.width = -1;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled while the cashier is shown
    }

    public final void finishPayment() {
        // Stops both polls first, so no further queries are started once the flow ends.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        loopPaused = true;
        // resultSent keeps reporting to at most once, while finish() below runs on every call.
        if (!resultSent) {
            if (payCallback != null && !TextUtils.isEmpty(payStatus)) {
                String state = "";
                // Mapping example: "s" gives SUCCESS because the match ignores case, "P" gives
                // PAYING, "F" gives FAIL, and anything else, such as the initial "C", gives
                // CANCEL. An empty status skips the callback entirely.
                if ("S".equalsIgnoreCase(payStatus)) {
                    state = "SUCCESS";
                } else if ("P".equalsIgnoreCase(payStatus)) {
                    state = "PAYING";
                } else if ("F".equalsIgnoreCase(payStatus)) {
                    state = "FAIL";
                } else {
                    state = "CANCEL";
                }
                payCallback.onGetPayResult(state);
            }
            if (payCallback != null && !TextUtils.isEmpty("")) {
                payCallback.onGetProtocolResult("");
            }
            // Clears the receiver's static activity reference, so the finished screen is no longer
            // held or reached through it.
            PayResultBroadcastReceiver.activity = null;
            resultSent = true;
        }
        finish();
    }


    public final void showPayResult() {
        // With the default result page enabled, the result is shown in place on statusView;
        // otherwise the flow ends at once through finishPayment.
        boolean showDefaultPage = GlobalShowMode.getInstance().getShowDefaultResultPage(getApplicationContext());
        if (showDefaultPage) {
            CashierPayStatus status;
            // Any status other than P or F, including "C", is displayed as S.
            if (payStatus.equalsIgnoreCase(CashierPayStatus.P.status)) {
                status = CashierPayStatus.P;
            } else if (payStatus.equalsIgnoreCase(CashierPayStatus.F.status)) {
                status = CashierPayStatus.F;
            } else {
                status = CashierPayStatus.S;
            }
            PaymentStatusInfo info = PaymentStatusInfo.create(status.status, failMessage);
            initialView.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            statusView.setPaymentResult(paymentResult);
            statusView.setStatusInfo(info);

            // Logs a pageview for the result page. The voucher, status and channel keys are added
            // only when their sources exist, while pay_method is always added.
            AppEventInput appEventInput = new AppEventInput();
            HashMap<String, String> event = new HashMap<>();
            if (initResult != null) {
                event.put("trade_voucher_no", initResult.orderNo);
            }

            if (!TextUtils.isEmpty(paymentVoucherNo)) {
                event.put("payment_voucher_no", paymentVoucherNo);
            }

            event.put("pay_method", payMethodType);
            if (paymentResult != null
                && paymentResult.payResultInfo != null) {
                event.put("status", paymentResult.payResult);
            }
            if (payMethod != null) {
                event.put("channel", CashierHelper.getMethodCode(this, payMethod));
            }
            appEventInput.bizTags = GsonUtils.toJson(event);
            appEventInput.eventName = "display";
            appEventInput.elementName = "pageview";
            appEventInput.pageName = "inapp_cashier_payresult";
            CountlyMonitor.trackAppEventSilently(appEventInput);

            // The screen stays open here; it ends when the status view calls onStatusAction.
            ProgressUi.instance.dismiss();
            Log.i("LIB_IAP", "stopLoop");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            finishPayment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The 10001/10002 pair is the answer from IAPDefaultResultActivity and carries the status
        // that page was launched with. If the data intent is missing, this screen stays open.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data != null) {
                payStatus = data.getStringExtra("status");
                finishPayment();
                AppUtils.showToast(this, "支付结果: " + payStatus);
            }

        } else if (requestCode == 10003) {
            if (resultListener != null) {
                resultListener.onChanged(resultCode == 10003);
            }
        }
    }

}
