/*
 * The cashier home screen: it holds the title, order preview, card form, method and pay preview,
 * and QR code panel, and registers itself as listener or callback on them. selectPayMethod picks
 * which of the card form and QR panel are visible from the chosen method's type and binds the
 * method into the pay preview. Becoming visible logs a display event for the home page, and a
 * configuration change while visible resizes the orientation tag layout. Back finishes payment
 * through the listener cast to IAPCashierActivity; FillCardInfoView also reaches the activity
 * through this view's listener.
 */
package com.evdatro.android.iap.view.widget;

import app.iap.internal.AppEventInput;
import app.iap.internal.AppUtils;
import app.iap.internal.CountlyMonitor;
import app.iap.internal.EventType;
import app.iap.internal.PageViewEvent;
import app.iap.cashier.core.internal.listener.OrderPreviewListener;
import app.iap.cashier.core.internal.listener.PreviewListener;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethodType;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.R;
import com.evdatro.android.iap.view.sdk.GlobalShowMode;

import java.util.HashMap;
import java.util.List;

public class IAPCashierInitialView extends LinearLayout implements PreviewListener, OrderPreviewListener, FillCardInfoView.FillCardInfoListener, IAPQrCodeView.QrCodeCallback {
    public interface InitialViewListener {
    }
    public CashierTitleView titleBackView;
    public CashierOrderPreviewView orderPreviewView;
    public FillCardInfoView fillCardInfoView;
    public CashierMethodAndPayPreviewView methodAndPayPreviewView;
    public IAPQrCodeView qrCodeView;
    public LinearLayout orientationTagLayout;

    public CashierInitResult cashierResult;
    public InitialViewListener listener;

    public IAPCashierInitialView(Context context) {
        this(context, null);
    }

    public IAPCashierInitialView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IAPCashierInitialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_iap_cashier_initial, this);
        bindViews();
    }

    public final void bindViews() {
        titleBackView = findViewById(R.id.icon_back_init);
        orderPreviewView = findViewById(R.id.layout_preview_order_init);
        fillCardInfoView = findViewById(R.id.layout_fill_info_init);
        methodAndPayPreviewView = findViewById(R.id.layout_action_method_pay);
        TextView cashierPowerText = findViewById(R.id.tv_cashier_power_tip);
        qrCodeView = findViewById(R.id.layout_qrcode_init);
        orientationTagLayout = findViewById(R.id.layout_tag_orientation);

        qrCodeView.setCallback(this);
        // The QR panel and card form start hidden until selectPayMethod chooses a method.
        qrCodeView.setVisibility(GONE);
        fillCardInfoView.setVisibility(GONE);
        methodAndPayPreviewView.listener = this;
        orderPreviewView.setListener(this);
        // The card form later casts this listener back to IAPCashierInitialView to reach the
        // activity.
        fillCardInfoView.setListener(this);

        titleBackView.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        if (listener != null) {
            IAPCashierActivity activity = (IAPCashierActivity) listener;
            activity.finishPayment();
        }
    }

    public IAPQrCodeView getLayoutQrcodeInit() {
        return qrCodeView;
    }

    /**
     * Three cases by method type, compared without case: APP hides the card form and shows the QR
     * panel only when the show-QR setting is on; CARD_TOKEN shows the card form and hides the QR
     * panel; any other type hides both. method must not be null, since its type is read directly.
     */
    public void selectPayMethod(List<CashierPayMethod> supportMethods, CashierPayMethod method) {
        // Nothing is done if the layout did not supply the pay preview view.
        if (methodAndPayPreviewView == null) {
            return;
        }
        boolean showQrCode = GlobalShowMode.getInstance().getShowQrCode(getContext());
        if (CashierPayMethodType.APP.type.equalsIgnoreCase(method.type)) {
            fillCardInfoView.setVisibility(GONE);
            if (showQrCode) {
                qrCodeView.setVisibility(VISIBLE);
                String hostApp = method.payMethodExtension.hostApp;
                // An empty scan URL is logged and the panel stays visible with no code drawn; the
                // code is drawn only when the inner QR view exists.
                if (TextUtils.isEmpty(method.payMethodExtension.scanPayUrl)) {
                    Log.e("LIB_IAP", "showQrCode: code should not be null");
                } else if (qrCodeView.qrCodeView != null) {
                    qrCodeView.showQrCodeDelayed(method, hostApp);
                }
            }
            // The show-QR setting is passed only for APP; the other branches always pass false.
            methodAndPayPreviewView.bindPayMethod(supportMethods, method, showQrCode);
        } else {
            if (CashierPayMethodType.CARD_TOKEN.type.equalsIgnoreCase(method.type)) {
                qrCodeView.setVisibility(GONE);
                fillCardInfoView.setVisibility(VISIBLE);
                // The form gets the result held right now; a later change to cashierResult does
                // not reach it until the next selection.
                fillCardInfoView.setCashierResult(this.cashierResult);
            } else {
                qrCodeView.setVisibility(GONE);
                fillCardInfoView.setVisibility(GONE);
            }
            methodAndPayPreviewView.bindPayMethod(supportMethods, method, false);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            AppEventInput eventInput = new AppEventInput();
            // put params
            HashMap<String, String> bizMap = new HashMap<>();
            CashierInitResult result = cashierResult;
            // The order number is included only when a cashier result has been set.
            if (result != null)
                bizMap.put("trade_voucher_no", result.orderNo);
            eventInput.bizTags = GsonUtils.toJson(bizMap);
            eventInput.eventName = EventType.DISPLAY.value;
            eventInput.elementName = PageViewEvent.PAGE_VIEW.value;
            eventInput.pageName = "inapp_cashier_home";
            CountlyMonitor.trackAppEventSilently(eventInput);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i("LIB_IAP",
                "view onConfigurationChanged: " + newConfig.orientation
                        + ", visible: " + getVisibility()
                        + ", orientation: " + getResources().getConfiguration().orientation);
        // A hidden view keeps its old width; only a visible one is resized.
        if (getVisibility() == VISIBLE) {
            // The cast expects the tag layout's parent to be a LinearLayout, since LayoutParams
            // here is LinearLayout.LayoutParams.
            LayoutParams orientationParams = (LayoutParams) orientationTagLayout.getLayoutParams();
            // on landscape or undefined orientation, width is 663dp, otherwise it matches the parent
            orientationParams.width = newConfig.orientation == Configuration.ORIENTATION_UNDEFINED
                    || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                            ? AppUtils.dpToPx(getContext(), 663.0F)
                            : LayoutParams.MATCH_PARENT;
            // Setting the params back is what applies the new width and asks for a new layout
            // pass.
            orientationTagLayout.setLayoutParams(orientationParams);
        }
    }

    public void setListener(InitialViewListener listener) {
        this.listener = listener;
    }
}
