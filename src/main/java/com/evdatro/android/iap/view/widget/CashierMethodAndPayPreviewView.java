/*
 * Shows the selected pay method with a proceed button, and on click hands payment to the hosting
 * cashier activity according to the method type, then records tracking events. bindPayMethod
 * supplies the method list and default selection and must run before the click handlers, which
 * rely on selectedMethod and payMethods. The listener, initResult and token are read from public
 * fields that the caller fills in. Both handlers cast the listener to IAPCashierInitialView and
 * its inner callback to IAPCashierActivity, so only that pairing works. Changing channel hides the
 * initial view and shows the activity's method list instead.
 */
package com.evdatro.android.iap.view.widget;

import app.iap.internal.AppEventInput;
import app.iap.internal.AppUtils;
import app.iap.internal.CashierPayResultListener;
import app.iap.internal.CountlyMonitor;
import app.iap.cashier.core.internal.listener.PreviewListener;
import app.iap.cashier2.CashierPresenter;
import app.iap.cashier.CashierHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethodType;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.domain.value.IAPFillCardInfo;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.R;
import com.evdatro.android.iap.view.sdk.GlobalTheme;
import com.evdatro.android.unbreakable.Tuple2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierMethodAndPayPreviewView extends LinearLayout {
    public LinearLayout arrowLayout;
    public ImageView methodIcon;
    public TextView methodText;
    public LinearLayout processPayLayout;
    public PreviewListener listener;
    public LinearLayout previewLayout;
    public CashierInitResult initResult;
    public List<CashierPayMethod> payMethods;
    public CashierPayMethod selectedMethod;
    /**
     * Optional; it is added to the submit event only when non-null.
     */
    public String token;

    public CashierMethodAndPayPreviewView(Context context) {
        this(context, null);
    }

    public CashierMethodAndPayPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayout.inflate(context, R.layout.layout_cashier_init_method_and_pay_preview, this);
        initViews();
        // applyTheme uses processPayLayout, so it has to follow initViews.
        applyTheme();
    }

    public final void initViews() {
        this.previewLayout = findViewById(R.id.layout_cashier_preview);
        this.methodIcon = findViewById(R.id.iv_cashier_preview_method);
        this.methodText = findViewById(R.id.tv_cashier_preview_method);
        this.arrowLayout = findViewById(R.id.layout_cashier_preview_arrow);
        TextView processPay = findViewById(R.id.tv_cashier_process_pay);
        this.processPayLayout = findViewById(R.id.layout_process_pay);
        ImageView arrowIcon = findViewById(R.id.iv_method_arrow_preview);

        // The handlers read fields that are set later, so a click before bindPayMethod finds
        // selectedMethod or payMethods null and does nothing.
        processPayLayout.setOnClickListener(this::onProceedToPay);
        previewLayout.setOnClickListener(this::onChangeChannelClick);
    }

    public final void applyTheme() {
        // The primary color string must be in a form Color.parseColor accepts, such as #RRGGBB, or
        // construction throws IllegalArgumentException.
        processPayLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(
                GlobalTheme.getInstance().getPrimaryColor(getContext())
        )));
    }

    private void onProceedToPay(View view) {
        // Without a listener the click does nothing at all, including no tracking.
        if (this.listener != null) {
            // ============ 1. 检查是否支持该支付方式 ============
            if (this.selectedMethod == null) {
                // Returning here also skips the tracking, so the events below always see a
                // non-null selectedMethod.
                Log.e("LIB_IAP", " unKnow method type,do nothing...");
                return;
            }
            // 2. 根据支付方式类型执行不同逻辑
            // ============ 2.1. 如果是deep link,进行跳转 ============
            if (CashierPayMethodType.APP.type.equalsIgnoreCase(selectedMethod.type)) {
                CashierPayMethod method = this.selectedMethod;
                IAPCashierInitialView.InitialViewListener callback = ((IAPCashierInitialView) this.listener).listener;
                if (callback != null) {
                    IAPCashierActivity activity = (IAPCashierActivity) callback;
                    // The type label and method are stored on the activity before the deep link
                    // query, and the query's result listener is built from the same activity and
                    // method.
                    activity.payMethodType = "deeplink";
                    activity.payMethod = method;
                    Log.i("LIB_IAP", "onPayWithDeepLink... : " + method.payMethodExtension.deepLink);
                    activity.presenter.queryDeepLinkResult(true, new CashierPayResultListener(activity, method));
                }
            }
            // ============ 2.2. 如果是卡支付,校验填写的卡信息后支付 ============
            else if (CashierPayMethodType.CARD_TOKEN.type.equalsIgnoreCase(selectedMethod.type)) {
                CashierPayMethod method = this.selectedMethod;
                IAPCashierInitialView.InitialViewListener callback = ((IAPCashierInitialView) this.listener).listener;
                if (callback != null) {
                    IAPCashierActivity activity = (IAPCashierActivity) callback;
                    activity.payMethodType = "-1";
                    activity.payMethod = method;
                    FillCardInfoView cardInfoView = activity.initialView.fillCardInfoView;
                    Tuple2 checkResult;
                    // Fields are checked in the order number, holder, expiry, CVV; the first one
                    // that is empty after trimming gets focus and fails the check, so a holder
                    // made only of spaces counts as empty. A missing card form fails without
                    // focusing anything.
                    if (cardInfoView == null) {
                        checkResult = Tuple2.with(Boolean.FALSE, null);
                    } else if (TextUtils.isEmpty(cardInfoView.cardNumberEdit.getText().toString().trim())) {
                        cardInfoView.cardNumberEdit.requestFocus();
                        checkResult = Tuple2.with(Boolean.FALSE, null);
                    } else if (TextUtils.isEmpty(cardInfoView.cardHolderEdit.getText().toString().trim())) {
                        cardInfoView.cardHolderEdit.requestFocus();
                        checkResult = Tuple2.with(Boolean.FALSE, null);
                    } else if (TextUtils.isEmpty(cardInfoView.expiryDateEdit.getText().toString().trim())) {
                        cardInfoView.expiryDateEdit.requestFocus();
                        checkResult = Tuple2.with(Boolean.FALSE, null);
                    } else if (!TextUtils.isEmpty(cardInfoView.cvvEdit.getText().toString().trim())) {
                        // The info is built only when all four fields are filled. Spaces inside
                        // the card number are removed, so "4111 1111" becomes "41111111", while
                        // the other fields are only trimmed.
                        checkResult = Tuple2.with(Boolean.TRUE,
                                new IAPFillCardInfo(cardInfoView.cardHolderEdit.getText().toString().trim(),
                                        cardInfoView.expiryDateEdit.getText().toString().trim(),
                                        cardInfoView.cvvEdit.getText().toString().trim(),
                                        cardInfoView.cardNumberEdit.getText().toString().replace(" ", "").trim(),
                                        cardInfoView.protocolSwitch.isChecked()));
                    } else {
                        cardInfoView.cvvEdit.requestFocus();
                        checkResult = Tuple2.with(Boolean.FALSE, null);
                    }
                    // On failure only a toast is shown, and the tracking below still runs.
                    if (!(Boolean) checkResult._1) {
                        AppUtils.showToast(activity, "check filling information");
                    } else {
                        CashierInitResult activityInitResult = activity.initResult;
                        // Without an init result on the activity the payment is skipped without
                        // notice, because payInfo comes from it.
                        if (activityInitResult != null) {
                            CashierPresenter presenter = activity.presenter;
                            IAPFillCardInfo cardInfo = (IAPFillCardInfo) checkResult._2;
                            presenter.payWithCard(cardInfo.number, cardInfo.name, cardInfo.date, cardInfo.cvv,
                                    activityInitResult.payInfo, activity);
                        }
                    }
                }
            } else {
                // Every type other than APP and CARD_TOKEN asks the activity for CVV input instead
                // of paying here; PAYPAGE_CARD_PAY, which the tracking below names, takes this
                // path.
                CashierPayMethod method = this.selectedMethod;
                IAPCashierInitialView.InitialViewListener callback = ((IAPCashierInitialView) this.listener).listener;
                if (callback != null) {
                    ((IAPCashierActivity) callback).showCvvInput(method);
                }
            }
            // 3. 埋点事件
            AppEventInput event = new AppEventInput();
            // Click event: the order number is added only when this view's initResult is set, and
            // the channel code comes from CashierHelper for the selected method.
            Map<String, String> eventMap = new HashMap<>();
            if (initResult != null) {
                eventMap.put("trade_voucher_no", initResult.orderNo);
            }
            eventMap.put("channel", CashierHelper.getMethodCode(getContext(), selectedMethod));

            event.bizTags = GsonUtils.toJson(eventMap);
            event.eventName = "click";
            event.elementName = "proceed_to_pay";
            event.pageName = "inapp_cashier_home";

            CountlyMonitor.trackAppEventSilently(event);


            AppEventInput submitEvent = new AppEventInput();
            Map<String, String> eventMap_submit = new HashMap<>();
            if (initResult != null) {
                eventMap_submit.put("trade_voucher_no", initResult.orderNo);
            }
            if (token != null) {
                eventMap_submit.put("token", token);
            }
            // Submit event: maps the method type to a pay_method label, and a null context also
            // yields the unknown label.
            Context context = getContext();
            String payMethod;
            if (selectedMethod != null && context != null) {
                if (CashierPayMethodType.CARD_TOKEN.type.equalsIgnoreCase(selectedMethod.type)) {
                    payMethod = "session_pay";
                } else if (CashierPayMethodType.PAYPAGE_CARD_PAY.type.equalsIgnoreCase(selectedMethod.type)) {
                    payMethod = "card_pay";
                } else if (CashierPayMethodType.APP.type.equalsIgnoreCase(selectedMethod.type)) {
                    String hostApp = selectedMethod.payMethodExtension.hostApp;
                    // Only a host app equal to the second literal, ignoring case, yields the
                    // second label; any other value, including null, yields the first, because the
                    // negated check already holds for it.
                    payMethod = "payby".equalsIgnoreCase(hostApp) || !"botim-pay".equalsIgnoreCase(hostApp)
                            ? "payby_pay" : "botim_pay";
                } else {
                    payMethod = "unknow";
                }
            } else {
                payMethod = "unknow";
            }
            eventMap_submit.put("pay_method", payMethod);

            submitEvent.bizTags = GsonUtils.toJson(eventMap_submit);
            submitEvent.eventName = "submit";
            submitEvent.elementName = "pay";
            submitEvent.pageName = "cashier";

            CountlyMonitor.trackAppEventSilently(submitEvent);
        }
    }

    private void onChangeChannelClick(View view) {
        // Does nothing unless both a listener and a method list are present, so it also depends on
        // bindPayMethod having run.
        if (this.listener != null && this.payMethods != null) {
            // 1. 显示支付方式列表
            IAPCashierInitialView.InitialViewListener callback = ((IAPCashierInitialView) this.listener).listener;
            if (callback != null) {
                IAPCashierActivity activity = (IAPCashierActivity) callback;
                activity.initialView.setVisibility(GONE);
                IAPCashierMethodListView methodListView = activity.methodListView;
                // The list is pushed to both the list view and its adapter before notifying; if
                // the adapter is null neither field is updated, but the list view is still shown.
                if (payMethods != null) {
                    IAPCashierMethodListView.MethodAdapter adapter = methodListView.adapter;
                    if (adapter != null) {
                        methodListView.payMethods = payMethods;
                        adapter.payMethods = payMethods;
                        adapter.notifyDataSetChanged();
                    }
                }
                activity.methodListView.setVisibility(VISIBLE);

                AppEventInput pageEvent = new AppEventInput();
                Map<String, String> pageEventMap = new HashMap<>();
                // The pageview event reads the order number from the activity's initResult, while
                // the click event below uses this view's own field.
                CashierInitResult activityInitResult = activity.initResult;
                if (activityInitResult != null) {
                    pageEventMap.put("trade_voucher_no", activityInitResult.orderNo);
                }

                pageEvent.bizTags = GsonUtils.toJson(pageEventMap);
                pageEvent.eventName = "display";
                pageEvent.elementName = "pageview";
                pageEvent.pageName = "inapp_cashier_paymethod";

                CountlyMonitor.trackAppEventSilently(pageEvent);
            }
            // 2. 埋点事件
            AppEventInput event = new AppEventInput();
            // The click event is sent even when the callback is null and no list was shown.
            Map<String, String> eventMap = new HashMap<>();
            if (initResult != null) {
                eventMap.put("trade_voucher_no", initResult.orderNo);
            }

            event.bizTags = GsonUtils.toJson(eventMap);
            event.eventName = "click";
            event.elementName = "change_channel";
            event.pageName = "inapp_cashier_home";

            CountlyMonitor.trackAppEventSilently(event);
        }
    }

    public void bindPayMethod(List<CashierPayMethod> payMethodList, CashierPayMethod defaultSelectMethod, boolean androidRNCall) {
        this.payMethods = payMethodList;
        // When the flag is true the proceed button is hidden, leaving only the method preview.
        if (androidRNCall) {
            this.processPayLayout.setVisibility(GONE);
        } else {
            this.processPayLayout.setVisibility(VISIBLE);
        }
        // payMethodList must be non-null here. With zero or one method there is nothing to switch
        // to, so the arrow is hidden, and INVISIBLE keeps its space in the layout.
        int arrowIconVisible = payMethodList.size() <= 1 ? INVISIBLE : VISIBLE;
        this.arrowLayout.setVisibility(arrowIconVisible);
        // 1. 设置选中的支付方式,并设置显示
        this.methodIcon.setImageResource(CashierHelper.getMethodIcon(defaultSelectMethod));
        this.methodText.setText(CashierHelper.getMethodTitle(getContext(), defaultSelectMethod, true));
        Log.i("LIB_IAP", "default type: " + defaultSelectMethod.type);
        this.selectedMethod = defaultSelectMethod;
    }
}
