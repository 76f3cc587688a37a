/*
 * Drives the in-app cashier screens: each public call queues a loading callback on UIExecutor,
 * runs a CashierApi or UniversalApi request on BackendExecutor, then posts the error handler
 * (leftValue, a HundunError) or the success handler (rightValue, the payload) back to UIExecutor.
 * The presenter shares orderToken, iapToken and loginToken across calls. applyToken stores
 * orderToken, and its chained init stores iapToken and may replace loginToken. The card, payment
 * and delete calls read these fields, so they depend on that chain having run. Handlers cast
 * callbacks to IAPCashierActivity or CardDeleteTask and write straight into their fields and
 * views.
 */
package app.iap.cashier2;

import app.iap.internal.AppEventInput;
import app.iap.internal.AppUtils;
import app.iap.internal.CountlyMonitor;
import app.iap.internal.widget.CardDeleteTask;
import app.iap.internal.widget.LinkSpan;
import app.iap.internal.widget.loading.ProgressUi;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evdatro.android.hundun.ApiResult;
import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.HundunVoid;
import com.evdatro.android.hundun.api.CashierApi;
import com.evdatro.android.hundun.api.UniversalApi;
import com.evdatro.android.hundun.dto.HundunAmount;
import com.evdatro.android.hundun.dto.cashier.ApplyIAPTokenResult;
import com.evdatro.android.hundun.dto.cashier.CashierCardInfo;
import com.evdatro.android.hundun.dto.cashier.CashierCardPayRequest;
import com.evdatro.android.hundun.dto.cashier.CashierCardPayResult;
import com.evdatro.android.hundun.dto.cashier.CashierCardToken;
import com.evdatro.android.hundun.dto.cashier.CashierConfirmPayRequest;
import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.dto.cashier.CashierPayInfo;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethodType;
import com.evdatro.android.hundun.dto.cashier.CashierPayStatus;
import com.evdatro.android.hundun.dto.cashier.CashierPaymentResult;
import com.evdatro.android.hundun.dto.cashier.CashierProtocol;
import com.evdatro.android.hundun.dto.cashier.IAPChallenge;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.IAPWebActivity;
import com.evdatro.android.iap.view.widget.CashierMethodAndPayPreviewView;
import com.evdatro.android.iap.view.widget.CashierOrderPreviewView;
import com.evdatro.android.iap.view.widget.FillCardInfoView;
import com.evdatro.android.iap.view.widget.IAPCashierInitialView;
import com.evdatro.android.iap.view.widget.IAPCashierMethodListView;
import com.evdatro.android.modeling.domain.service.BackendExecutor;
import com.evdatro.android.modeling.domain.service.UIExecutor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CashierPresenter {
    /**
     * Session token sent with init, card pay, confirm and delete requests; renderInit replaces it
     * only when the init result carries a non-empty one, and deleteCard leaves it out when empty.
     */
    public String loginToken = "";
    /**
     * Set by initCashier from the apply-token response and sent with the card-token payment and
     * the confirm request.
     */
    public String iapToken = "";
    public CountDownTimer timeoutTimer;
    /**
     * Stored by applyIapToken before the apply request is sent, so it holds the latest order even
     * if that request fails; every later request reads it.
     */
    public String orderToken = "";

    /**
     * Encoded as "Y" when true and "N" when false in the CashierCardPayRequest built by
     * payWithCard.
     */
    public boolean rememberCard;

    public CashierPresenter() {
        if (timeoutTimer == null) {
            // A 15 s timer with 1 s ticks whose tick and finish handlers do nothing; it is created
            // here but not started.
            timeoutTimer = new CountDownTimer(15000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                }
            };
        }
    }

    /**
     * Starts the session: shows loading, then on BackendExecutor asks for an IAP token and
     * initialises the cashier only if that succeeds. The callback must be an IAPCashierActivity
     * because every result handler casts it.
     */
    public void applyToken(String orderToken, IAPChallenge iapChallenge, final InitCallback callback) {
        UIExecutor.submit(callback::showLoading);
        BackendExecutor.submit(() -> applyIapToken(orderToken, iapChallenge, callback));
    }

    /**
     * Loads the agreement text for card binding; success renders it into the card form via
     * showProtocol, failure shows a toast, and both paths dismiss ProgressUi.
     */
    public void queryProtocol(final ProtocolCallback callback) {
        UIExecutor.submit(callback::showLoading);
        BackendExecutor.submit(() -> {
            String protocolType = "MCHT_USER_BIND_CARD";
            ApiResult<CashierProtocol> result = CashierApi.inst.queryCashierProtocol(protocolType);

            result.leftValue().foreach(error -> {
                UIExecutor.submit(() -> {
                    showProtocolError(callback, error);
                });
            });
            result.rightValue().foreach(protocol -> {
                UIExecutor.submit(() -> {
                    showProtocol(callback, protocol);
                });
            });
        });
    }

    /**
     * Two dependent requests run in one backend task: the card details plus orderToken are
     * exchanged for a card token, and only if that succeeds is the token paid with, using the
     * shared iapToken, orderToken and loginToken. A failure at either step posts a toast and stops
     * the chain.
     */
    public void payWithCard(String cardNo, String holder, String validDate, String cvv, CashierPayInfo payInfo, final CardTokenCallback callback) {
        UIExecutor.submit(callback::showLoading);
        BackendExecutor.submit(() -> {
            CashierCardInfo cardInfo = new CashierCardInfo.CardInfoBuilder()
                    .cardNO(cardNo)
                    .cvv(cvv)
                    .expireDate(validDate)
                    .holderName(holder)
                    .orderToken(orderToken)
                    .build();
            ApiResult<CashierCardToken> tokenResult = CashierApi.inst.getCardToken(cardInfo);
            tokenResult.leftValue().foreach((tokenError) -> {
                UIExecutor.submit(() -> {
                    showTokenError(callback, tokenError);
                });
            });
            tokenResult.rightValue().foreach((cardToken) -> {
                final String token = cardToken.cardToken;
                // rememberCard is read when this backend task runs, not at the moment payWithCard
                // was called.
                CashierCardPayRequest request = new CashierCardPayRequest(iapToken, orderToken, loginToken, token,
                        "", payInfo, rememberCard ? "Y" : "N");

                ApiResult<CashierCardPayResult> bankFormResult = CashierApi.inst.payWithCardToken(request);
                bankFormResult.leftValue().foreach((payError) -> {
                    UIExecutor.submit(() -> {
                        showPayError(callback, payError);
                    });
                });
                // A successful answer is handed to openBankForm, which opens its bank form in
                // IAPWebActivity for the 3DS step.
                bankFormResult.rightValue().foreach((bankForm) -> {
                            UIExecutor.submit(() -> {
                                openBankForm(callback, bankForm);
                            });
                        }
                );
            });
        });
    }

    /**
     * Runs on BackendExecutor; initCashier is called directly inside the same task, so the init
     * request follows the token request with no extra hop.
     */
    private void applyIapToken(String orderToken, IAPChallenge iapChallenge, InitCallback callback) {
        this.orderToken = orderToken;
        IAPChallenge challenge = IAPChallenge.with(iapChallenge.iapDeviceId, iapChallenge.iapPartnerId, iapChallenge.iapAppId, iapChallenge.iapSign);
        ApiResult<ApplyIAPTokenResult> applyIAPTokenResult = CashierApi.inst.applyIapToken(orderToken, challenge);

        applyIAPTokenResult.rightValue().foreach((value) -> {
            initCashier(orderToken, callback, value);
        });
        // On failure the activity is told to finish the payment, so the cashier closes without
        // rendering.
        applyIAPTokenResult.leftValue().foreach(error -> UIExecutor.submit(() -> showApplyError(callback, error)));
    }

    /**
     * Stores iapToken before the init request uses it; reached only after a successful apply,
     * still on the backend task.
     */
    private void initCashier(String orderToken, InitCallback callback, ApplyIAPTokenResult value) {
        iapToken = value.iapToken;

        ApiResult<CashierInitResult> initCashierResult = CashierApi.inst.initCashier(orderToken, loginToken, iapToken);
        initCashierResult.rightValue().foreach((result) -> {
            UIExecutor.submit(() -> {
                renderInit(result, callback);
            });
        });
        initCashierResult.leftValue().foreach(error -> UIExecutor.submit(() -> showInitError(callback, error)));
    }

    /**
     * Runs on UIExecutor and fans the init result out: the activity and each child view of the
     * initial screen get the same result object, the order preview shows number and amount, and
     * the first usable pay method decides what is shown.
     */
    private void renderInit(CashierInitResult result, InitCallback callback) {
        // An empty login token in the response keeps the one already held.
        if (!TextUtils.isEmpty(result.loginToken)) {
            loginToken = result.loginToken;
        }
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        activity.initResult = result;
        IAPCashierInitialView initialView = activity.initialView;
        String token = activity.tokenUrl;
        initialView.cashierResult = result;
        initialView.orderPreviewView.initResult = result;
        CashierMethodAndPayPreviewView methodPreviewView = initialView.methodAndPayPreviewView;
        methodPreviewView.initResult = result;
        methodPreviewView.token = token;
        initialView.qrCodeView.initResult = result;
        initialView.setVisibility(View.VISIBLE);
        activity.methodListView.setResult(result);
        activity.cvvView.setResult(result);

        // report that the cashier page has been rendered
        try {
            // An exception thrown while building or sending the tracking event is printed and
            // swallowed, so the rest of rendering still runs.
            AppEventInput event = new AppEventInput();
            HashMap<String, String> params = new HashMap<>();
            params.put("trade_voucher_no", result.orderNo);
            String activityToken = activity.tokenUrl;
            // The token tag is added only when the activity has a token URL; the order number is
            // always put, even when null.
            if (activityToken != null) {
                params.put("token", activityToken);
            }
            event.bizTags = GsonUtils.toJson(params);
            event.elementName = "complete";
            event.eventName = "pagerender";
            event.pageName = "cashier";
            CountlyMonitor.trackAppEventSilently(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String orderNo = result.orderNo;
        String tradeSrcVoucherNo = result.tradeSrcVoucherNo;
        HundunAmount orderAmount = result.orderAmount;
        CashierOrderPreviewView orderPreviewView = activity.initialView.orderPreviewView;
        // Without an order preview view the number and amount are skipped, but the pay method step
        // below still runs.
        if (orderPreviewView != null) {
            orderPreviewView.orderNoValue.setText(orderNo);
            orderPreviewView.merchantNoValue.setText(tradeSrcVoucherNo);
            TextView amountView = orderPreviewView.orderAmount;
            BigDecimal amount = orderAmount.amount;
            // Two fixed decimals, English separators, truncation: an amount of 1234.567 in USD
            // shows as "USD 1,234.56", and 5 shows as "USD 5.00".
            NumberFormat amountFormat = NumberFormat.getInstance(Locale.ENGLISH);
            amountFormat.setMaximumFractionDigits(2);
            amountFormat.setMinimumFractionDigits(2);
            amountFormat.setRoundingMode(RoundingMode.DOWN);
            amountFormat.setGroupingUsed(true);
            amountView.setText(String.format("%s %s", orderAmount.currency, amountFormat.format(amount)));
        }

        List<CashierPayMethod> methods = new ArrayList<>();
        List<CashierPayMethod> payMethods = result.payMethods;
        // A null or empty list leaves methods empty, so the loop finds nothing and the
        // no-usable-method branch is taken.
        if (payMethods != null && payMethods.size() > 0) {
            methods.addAll(result.payMethods);
        }
        // first usable pay method, if any
        CashierPayMethod usableMethod = null;
        for (CashierPayMethod method : methods) {
            // The first method whose usable flag is "Y", in any letter case, wins; list order
            // decides the default.
            if ("Y".equalsIgnoreCase(method.usable)) {
                usableMethod = method;
                break;
            }
        }
        // With no usable method the activity only shows the init result; a card-token method shows
        // it too and is then also selected, while any other usable type is only selected.
        if (usableMethod == null) {
            activity.showInitResult(result);
        } else {
            if (CashierPayMethodType.CARD_TOKEN.type.equalsIgnoreCase(usableMethod.type)) {
                activity.showInitResult(result);
            }
            activity.initialView.selectPayMethod(result.payMethods, usableMethod);
        }
        // Closes the loading overlay once rendering is done; the error handlers dismiss the same
        // singleton.
        ProgressUi.instance.dismiss();
    }

    /**
     * Card token failure: toast the server message and close the overlay; no payment request is
     * made.
     */
    private void showTokenError(CardTokenCallback callback, HundunError tokenError) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        AppUtils.showToast(activity, tokenError.show());
        ProgressUi.instance.dismiss();
    }

    /**
     * Pays with a saved method named by payMethodShortNo and the entered cvv, using the shared
     * tokens; a returned bank form goes to openCardPayBankForm, an error to showConfirmError.
     */
    public void confirmCardPay(String cvv, String payMethodShortNo, CashierPayInfo payInfo, final CardPayCallback callback) {
        UIExecutor.submit(callback::showLoading);
        BackendExecutor.submit(() -> {
            CashierConfirmPayRequest request = new CashierConfirmPayRequest.CashierPayBuilder()
                    .iapToken(iapToken)
                    .cvv(cvv)
                    .loginToken(loginToken)
                    .orderToken(orderToken)
                    .payInfo(payInfo)
                    .payMethodShortNo(payMethodShortNo)
                    .build();
            ApiResult<CashierCardPayResult> eitherPayResult = CashierApi.inst.confirmCardPay(request);

            eitherPayResult.leftValue().foreach((payError) -> {
                UIExecutor.submit(() -> {
                    showConfirmError(callback, payError);
                });
            });

            eitherPayResult.rightValue().foreach((bankForm) -> {
                        UIExecutor.submit(() -> {
                            openCardPayBankForm(bankForm, callback);
                        });
                    }
            );
        });
    }

    /**
     * Removes a saved pay method through the generic UniversalApi endpoint; the callback must be a
     * CardDeleteTask because both result handlers cast it.
     */
    public void deleteCard(String payMethodShortNo, final DeleteCardCallback callback) {
        UIExecutor.submit(callback::showLoading);
        BackendExecutor.submit(() -> {
            final Map<String, String> paramMap = new HashMap<>();
            // loginToken is sent only when set, so before init supplies one the request carries
            // just payMethodShortNo.
            if (!TextUtils.isEmpty(loginToken)) {
                paramMap.put("loginToken", loginToken);
            }
            paramMap.put("payMethodShortNo", payMethodShortNo);
            try {
                ApiResult<HundunVoid> deleteCardResult = UniversalApi.inst.request(paramMap, "/cashierii/order/v1/unauth/delete-pay-method", HundunVoid.class);
                deleteCardResult.leftValue().foreach((error) -> {
                    UIExecutor.submit(() -> {
                        showDeleteError(callback, error);
                    });
                });
                deleteCardResult.rightValue().foreach((deleted) -> {
                    UIExecutor.submit(() -> {
                        onCardDeleted(callback);
                    });
                });
            } catch (Exception e) {
                // An exception from the request is printed and only hideLoading runs; no toast is
                // shown and the list is left unchanged.
                e.printStackTrace();
                UIExecutor.submit(callback::hideLoading);
            }
        });
    }

    /**
     * Queries a payment by voucher number; unlike the other calls it opens the ProgressUi overlay
     * through refreshPayment instead of callback.showLoading, and onPaymentResult keeps it open
     * while the status is "P".
     */
    public void queryPaymentResult(String paymentVoucherNo, final PaymentCallback callback) {
        UIExecutor.submit(() -> {
            refreshPayment(callback);
        });
        BackendExecutor.submit(() -> {
            ApiResult<CashierPaymentResult> queryInAppPaymentResult = CashierApi.inst.queryInAppPaymentResult(orderToken, paymentVoucherNo);
            queryInAppPaymentResult.leftValue().foreach((error) -> {
                UIExecutor.submit(() -> {
                    onPaymentError(callback, error);
                });
            });
            queryInAppPaymentResult.rightValue().foreach((result) -> {
                UIExecutor.submit(() -> {
                    onPaymentResult(callback, result);
                });
            });
        });
    }

    /**
     * for deep link
     */
    public void queryDeepLinkResult(boolean showLoading, final PaymentQueryCallback callback) {
        // With showLoading false no loading is shown, yet hideLoading is still called after
        // onError or onResult.
        if (showLoading) {
            UIExecutor.submit(callback::showLoading);
        }

        BackendExecutor.submit(() -> {
            // Only the order token is sent; this query takes no voucher number.
            ApiResult<CashierPaymentResult> queryInAppPaymentResult = CashierApi.inst.queryDeepLinkTradeResult(orderToken);
            queryInAppPaymentResult.leftValue().foreach((error) -> {
                UIExecutor.submit(() -> {
                    callback.onError(error);
                    callback.hideLoading();
                });
            });
            queryInAppPaymentResult.rightValue().foreach((result) -> {
                UIExecutor.submit(() -> {
                    callback.onResult(result);
                    callback.hideLoading();
                });
            });
        });
    }

    /**
     * Apply failure ends the cashier: the message is toasted, finishPayment is called and the
     * overlay closed.
     */
    private void showApplyError(InitCallback callback, HundunError error) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        AppUtils.showToast(activity, error.show());
        activity.finishPayment();
        ProgressUi.instance.dismiss();
    }

    /**
     * Same handling as showApplyError, used when the init request fails after a token was issued.
     */
    private void showInitError(InitCallback callback, HundunError error) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        AppUtils.showToast(activity, error.show());
        activity.finishPayment();
        ProgressUi.instance.dismiss();
    }

    /**
     * Payment failure after a card token was obtained; only a toast, the activity stays open.
     */
    private void showPayError(CardTokenCallback callback, HundunError payError) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        AppUtils.showToast(activity, payError.show());
        ProgressUi.instance.dismiss();
    }

    /**
     * Launches IAPWebActivity with request code 10003 only when riskReportUrl is empty. With a
     * risk URL only the progress UI is dismissed. resultListener is set before launch so the 3DS
     * outcome reaches on3dsResult.
     */
    public static void openBankForm(CardTokenCallback callback, CashierCardPayResult bankForm) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        ProgressUi.instance.dismiss();
        if (TextUtils.isEmpty(bankForm.riskReportUrl)) {
            if (!TextUtils.isEmpty(bankForm.bankForm)) {
                String form = bankForm.bankForm;

                activity.resultListener = result -> on3dsResult(callback, bankForm, result);
                Intent intent = new Intent(activity, IAPWebActivity.class);
                intent.putExtra("bankForm", form);
                activity.startActivityForResult(intent, 10003);
            } else {
                // A response with neither risk URL nor bank form is reported as a local error
                // toast and nothing is launched.
                Throwable throwable = new Throwable("missing field bankForm");
                HundunError error = HundunError.fromLocalException(throwable);
                AppUtils.showToast(activity, error.show());
            }
        }
    }

    /**
     * Same launch rules as openBankForm for a saved-card payment, but ProgressUi is dismissed
     * after the branch, so it closes on every path, including a risk URL.
     */
    public static void openCardPayBankForm(CashierCardPayResult bankForm, CardPayCallback callback) {
        if (TextUtils.isEmpty(bankForm.riskReportUrl)) {
            if (!TextUtils.isEmpty(bankForm.bankForm)) {
                String form = bankForm.bankForm;
                BooleanResultListener resultListener = result -> on3dsResult(callback, bankForm, result);
                IAPCashierActivity activity = (IAPCashierActivity) callback;
                activity.resultListener = resultListener;
                Intent intent = new Intent(activity, IAPWebActivity.class);
                intent.putExtra("bankForm", form);
                activity.startActivityForResult(intent, 10003);
            } else {
                Throwable throwable = new Throwable("missing field bankForm");
                HundunError error = HundunError.fromLocalException(throwable);
                AppUtils.showToast((IAPCashierActivity) callback, error.show());
            }
        }
        ProgressUi.instance.dismiss();
    }

    /**
     * 3DS outcome for a new card: false toasts "3ds failed"; true stores the payment order number
     * as the activity's voucher number and restarts the activity's countDownTimer from its full
     * length by cancel then start. A null timer means only the voucher number is stored.
     */
    public static void on3dsResult(CashierPresenter.CardTokenCallback callback, CashierCardPayResult bankForm, boolean result) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        if (!result) {
            Throwable throwable = new Throwable("3ds failed");
            HundunError error = HundunError.fromLocalException(throwable);
            AppUtils.showToast(activity, error.show());
        } else {
            activity.paymentVoucherNo = bankForm.paymentOrderNo;
            CountDownTimer queryTimer = activity.countDownTimer;
            if (queryTimer != null) {
                queryTimer.cancel();
                activity.countDownTimer.start();
            }
        }
    }

    /**
     * Same steps as the CardTokenCallback overload; the card-token flow and the saved-card flow
     * pass different callback types, so each gets its own overload.
     */
    public static void on3dsResult(CashierPresenter.CardPayCallback callback, CashierCardPayResult bankForm, boolean result) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        if (!result) {
            Throwable throwable = new Throwable("3ds failed");
            HundunError error = HundunError.fromLocalException(throwable);
            AppUtils.showToast(activity, error.show());
        } else {
            activity.paymentVoucherNo = bankForm.paymentOrderNo;
            CountDownTimer queryTimer = activity.countDownTimer;
            if (queryTimer != null) {
                queryTimer.cancel();
                activity.countDownTimer.start();
            }
        }
    }

    private void showConfirmError(CardPayCallback callback, HundunError payError) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        AppUtils.showToast(activity, payError.show());

        ProgressUi.instance.dismiss();
    }

    /**
     * Protocol load failure toasts and closes the overlay; the agreement text is left untouched.
     */
    public static void showProtocolError(ProtocolCallback callback, HundunError error) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        AppUtils.showToast(activity, error.show());

        ProgressUi.instance.dismiss();
    }

    /**
     * Delete errors are toasted through the list view's activity when it is set, and the task's
     * loading is hidden either way.
     */
    public static void showDeleteError(DeleteCardCallback callback, HundunError error) {
        CardDeleteTask task = (CardDeleteTask) callback;
        Activity activity = task.listView.activity;
        if (activity != null) {
            AppUtils.showToast(activity, error.show());
        }
        task.hideLoading();
    }

    /**
     * A failed payment query only closes the overlay; the error is not shown and the activity's
     * payment fields stay as they were.
     */
    public static void onPaymentError(PaymentCallback callback, HundunError error) {
        ProgressUi.instance.dismiss();
    }

    /**
     * Opens the overlay that onPaymentResult or onPaymentError later dismisses.
     */
    public static void refreshPayment(PaymentCallback callback) {
        IAPCashierActivity activity = (IAPCashierActivity) callback;
        ProgressUi.instance.show(activity, false);
    }

    /**
     * Updates the list locally after a successful delete: the method leaves payMethods, the
     * adapter's selected position moves back by one (for example 2 becomes 1), the adapter is
     * pointed at the list and redrawn, and the view is flagged for reload.
     */
    public static void onCardDeleted(DeleteCardCallback callback) {
        Log.e("LIB_IAP", "deleteCard success: ");
        CardDeleteTask task = (CardDeleteTask) callback;
        task.listView.payMethods.remove(task.payMethod);
        IAPCashierMethodListView listView = task.listView;
        IAPCashierMethodListView.MethodAdapter adapter = listView.adapter;
        adapter.selectedPosition--;
        adapter.payMethods = listView.payMethods;
        adapter.notifyDataSetChanged();
        IAPCashierMethodListView.setNeedReload(task.listView, true);
        task.hideLoading();
    }

    /**
     * Every result is stored on the activity, but only status S or F, in any letter case, copies
     * the status and fail message and opens the result screen; a null fail message becomes an
     * empty string.
     */
    public static void onPaymentResult(PaymentCallback callback, CashierPaymentResult result) {
        IAPCashierActivity activity = ((IAPCashierActivity) callback);
        activity.paymentResult = result;
        if (result != null && (CashierPayStatus.S.status.equalsIgnoreCase(result.payResult) || CashierPayStatus.F.status.equalsIgnoreCase(result.payResult))) {
            CashierPaymentResult paymentResult = activity.paymentResult;
            activity.payStatus = paymentResult.payResult;
            String failMessage = paymentResult.failMessage;
            activity.failMessage = failMessage == null ? "" : failMessage;
            activity.showPayResult();
        }

        // The overlay stays open only for status "P": "S" or "F" closes it, "P" leaves it up for
        // the next query.
        if (!"P".equalsIgnoreCase(result.payResult)) {
            ProgressUi.instance.dismiss();
        }
    }

    /**
     * Renders the agreement HTML into the card form's protocol text; if the initial view has no
     * card form, only the overlay is closed.
     */
    public static void showProtocol(ProtocolCallback callback, CashierProtocol protocol) {
        IAPCashierInitialView initialView = ((IAPCashierActivity) callback).initialView;
        String agreementTips = protocol.agreementTips;

        FillCardInfoView cardInfoView = initialView.fillCardInfoView;
        if (cardInfoView != null) {
            TextView agreementView = cardInfoView.protocolText;
            Spanned spanned = Html.fromHtml(agreementTips);
            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
            int length = spanned.length();
            // replace every link with a span whose clicks are handled by the card info view
            for (URLSpan span : builder.getSpans(0, length, URLSpan.class)) {
                int spanStart = builder.getSpanStart(span);
                int spanEnd = builder.getSpanEnd(span);
                int spanFlags = builder.getSpanFlags(span);
                // Each new LinkSpan wraps the card info view and the original span, and takes the
                // original's start, end and flags so it covers the same text.
                builder.setSpan(new LinkSpan(cardInfoView, span), spanStart, spanEnd, spanFlags);
            }
            agreementView.setText(builder);
            // LinkMovementMethod makes the TextView pass taps on to its clickable spans.
            cardInfoView.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
            // The card form also gets the init result that renderInit stored on the initial view.
            initialView.fillCardInfoView.setCashierResult(initialView.cashierResult);
        }
        ProgressUi.instance.dismiss();
    }

    /**
     * The presenter casts these callbacks to IAPCashierActivity, or to CardDeleteTask for deletes,
     * so only those classes work as callbacks; the interface type only picks the method and
     * handler.
     */
    public interface InitCallback extends CashierPresenter.LoadingCallback {
    }

    public interface CardTokenCallback extends CashierPresenter.LoadingCallback {
    }

    public interface CardPayCallback extends CashierPresenter.LoadingCallback {
    }

    public interface PaymentCallback extends CashierPresenter.LoadingCallback {
    }

    public interface DeleteCardCallback extends CashierPresenter.LoadingCallback {
    }

    public interface ProtocolCallback extends CashierPresenter.LoadingCallback {
    }

    /**
     * The one callback the presenter calls through its own methods rather than a cast: onError or
     * onResult, then hideLoading.
     */
    public interface PaymentQueryCallback extends CashierPresenter.LoadingCallback {
        void onError(HundunError error);

        void onResult(CashierPaymentResult result);
    }

    /**
     * Type of the activity's resultListener, told whether the 3DS check passed; false is reported
     * as "3ds failed".
     */
    public interface BooleanResultListener {
        void onChanged(boolean value);
    }

    public interface BooleanCallback {
        void onChanged(boolean value);
    }


    /**
     * Base of every callback; showLoading is posted at the start of most public calls.
     */
    public interface LoadingCallback {
        void showLoading();

        void hideLoading();
    }
}
