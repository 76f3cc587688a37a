/*
 * Scan-to-pay QR panel. showQrCodeDelayed posts showQrCode to the view's queue, and showQrCode
 * writes a scan tip naming the host app and encodes the method's scanPayUrl as a square QR bitmap
 * of qrSize pixels. It also logs a scan pageview and, when a callback is set, reaches through it
 * to the cashier activity to set the pay type to "scan" and start deep-link result querying.
 * setLastPayerInfo separately shows or hides a payer line. The callback is cast to
 * IAPCashierInitialView and its listener to IAPCashierActivity, so both must be those types.
 */
package com.evdatro.android.iap.view.widget;

import app.iap.cashier.CashierHelper;
import app.iap.internal.AppEventInput;
import app.iap.internal.AppUtils;
import app.iap.internal.CountlyMonitor;
import app.iap.internal.TimerResumeListener;
import app.iap.internal.barcode.encoder.BarcodeFormat2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.R;

import java.util.HashMap;
import java.util.Map;

public class IAPQrCodeView extends LinearLayout {
    public ImageView qrCodeView;
    public TextView scanTipText;
    public TextView lastPayerText;
    public QrCodeCallback callback;
    public CashierInitResult initResult;
    /**
     * Width and height of the QR bitmap in pixels, 200dp converted in initViews; the one-argument
     * constructor skips inflation and initViews, so on that path the views stay null and this
     * stays 0.
     */
    public int qrSize = 0;

    public IAPQrCodeView(Context context) {
        super(context);
    }

    public IAPQrCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_iap_cashier_qrcode, this);
        initViews();
    }

    public final void initViews() {
        qrCodeView = findViewById(R.id.iv_cashier_qrcode);
        scanTipText = findViewById(R.id.tv_cashier_scan);
        lastPayerText = findViewById(R.id.tv_cashier_last_payer);
        qrSize = AppUtils.dpToPx(getContext(), 200);
    }

    /**
     * Every step is inside one try block, so an exception anywhere is only logged and the later
     * steps are skipped; a failed encode, for example, also skips the analytics event and the
     * result query.
     */
    private void showQrCode(String hostPackage, final CashierPayMethod method) {
        try {
            scanTipText.setText(String.format("%s %s", getResources().getString(R.string.iap_cashier_tip_scan_and_pay), CashierHelper.getHostAppName(getContext(), hostPackage)));
            String scanPayUrl = method.payMethodExtension.scanPayUrl;
            BarcodeFormat2 format = BarcodeFormat2.QR_CODE;
            Bitmap bitmap = CashierHelper.encodeBitmap(
                    scanPayUrl, format,
                    qrSize, qrSize, true);
            // A null bitmap leaves whatever image the view already shows.
            if (bitmap != null) {
                qrCodeView.setImageBitmap(bitmap);
            }
            AppEventInput appEventInput = new AppEventInput();
            Map<String, String> param = new HashMap<>();
            CashierInitResult initOrder = initResult;
            if (initOrder != null) {
                param.put("trade_voucher_no", initOrder.orderNo);
            }
            param.put("channel", CashierHelper.getMethodCode(getContext(), method));
            appEventInput.bizTags = GsonUtils.toJson(param);
            appEventInput.eventName = "display";
            appEventInput.elementName = "pageview";
            appEventInput.pageName = "inapp_cashier_scan";
            CountlyMonitor.trackAppEventSilently(appEventInput);
            if (callback != null) {
                IAPCashierInitialView.InitialViewListener cashierCallback = ((IAPCashierInitialView) callback).listener;
                if (cashierCallback != null) {
                    IAPCashierActivity activity = (IAPCashierActivity) cashierCallback;
                    activity.payMethodType = "scan";
                    // Starts the deep-link result query with true and a TimerResumeListener bound
                    // to the activity.
                    activity.presenter.queryDeepLinkResult(true, new TimerResumeListener(activity));
                }
            }
        } catch (Exception e) {
            Log.e("IAPQrCodeView", "showQrCode: " + e.getMessage());
        }
    }

    /**
     * Has no methods; it is used only as a type that is cast to IAPCashierInitialView.
     */
    public interface QrCodeCallback {
    }

    public void setCallback(QrCodeCallback callback) {
        this.callback = callback;
    }

    public void setLastPayerInfo(String lastPayer) {
        // A null or empty payer hides the line; otherwise it reads as the localized label, a colon
        // and the payer.
        if (!TextUtils.isEmpty(lastPayer)) {
            lastPayerText.setVisibility(VISIBLE);
            String text = String.format("%s: %s", getContext().getString(R.string.iap_cashier_payer_details), lastPayer);
            lastPayerText.setText(text);
        } else {
            lastPayerText.setVisibility(GONE);
        }
    }

    public final void showQrCodeDelayed(CashierPayMethod item, String activeHostApp) {
        // post defers the work to the view's UI-thread queue, so it runs after work already queued
        // there instead of inside the caller.
        post(() -> {
            showQrCode(activeHostApp, item);
        });
    }
}
