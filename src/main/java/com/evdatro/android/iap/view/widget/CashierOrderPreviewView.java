/*
 * Shows an order summary with an amount, a collapsible detail section and two copy buttons for the
 * merchant and order numbers. The detail toggle flips detailsExpanded, swaps the arrow icon and
 * sends a click event, which carries the order number from initResult when that is set. Each copy
 * button copies the shown text to the clipboard, and when the listener leads to a hosting activity
 * it confirms with a toast. The caller fills in listener and initResult, and listener must be an
 * IAPCashierInitialView because it is cast to one.
 */
package com.evdatro.android.iap.view.widget;

import app.iap.internal.AppEventInput;
import app.iap.internal.AppUtils;
import app.iap.internal.CountlyMonitor;
import app.iap.cashier.core.internal.listener.OrderPreviewListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.R;

import java.util.HashMap;
import java.util.Map;

public class CashierOrderPreviewView extends LinearLayout {
    public LinearLayout switchOrderInfoLayout;
    public LinearLayout orderDetailLayout;
    public LinearLayout merchantOrderNoCopyLayout;
    public LinearLayout orderNoCopyLayout;
    public ImageView switchArrow;
    public TextView merchantNoKey;
    public TextView merchantNoValue;
    public TextView orderNoValue;
    public TextView orderAmount;
    /**
     * Starts false, so the first tap shows the detail section with the up arrow.
     */
    public boolean detailsExpanded = false;
    public OrderPreviewListener listener;
    public CashierInitResult initResult;

    public CashierOrderPreviewView(Context context) {
        this(context, null);
    }

    public CashierOrderPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayout.inflate(context, R.layout.layout_cashier_order_preview, this);
        initViews();
    }

    public void setListener(OrderPreviewListener listenerVar) {
        this.listener = listenerVar;
    }

    public final void initViews() {
        this.switchOrderInfoLayout = findViewById(R.id.layout_cashier_switch_order_info);
        this.switchArrow = findViewById(R.id.iv_cashier_switch_order_info);
        this.orderDetailLayout = findViewById(R.id.layout_cashier_order_detail_info);
        this.merchantNoKey = findViewById(R.id.tv_cashier_order_merchant_no_key);
        this.merchantNoValue = findViewById(R.id.tv_cashier_order_merchant_no_value);
        this.merchantOrderNoCopyLayout = findViewById(R.id.layout_cashier_merchant_order_no_copy);
        ImageView merchantOrderNoCopy = findViewById(R.id.iv_cashier_merchant_order_no_copy);
        TextView cashierOrderNo = findViewById(R.id.tv_cashier_order_no_key);
        this.orderNoValue = findViewById(R.id.tv_cashier_order_no_value);
        this.orderNoCopyLayout = findViewById(R.id.layout_cashier_order_no_copy);
        ImageView cashierOrderNoCopy = findViewById(R.id.iv_cashier_order_no_copy);
        this.orderAmount = findViewById(R.id.tv_order_amount);

        switchOrderInfoLayout.setOnClickListener(this::onToggleDetails);
        merchantOrderNoCopyLayout.setOnClickListener(this::onCopyMerchantNo);
        orderNoCopyLayout.setOnClickListener(this::onCopyOrderNo);
    }

    private void onToggleDetails(View view) {
        // Visibility and arrow both follow the new value, so a second tap returns to the collapsed
        // state with the down arrow.
        detailsExpanded = !detailsExpanded;
        orderDetailLayout.setVisibility(detailsExpanded ? VISIBLE : GONE);
        switchArrow.setImageResource(detailsExpanded
                ? R.drawable.ic_iap_arrow_up_24
                : R.drawable.ic_iap_arrow_down_24);
        // 5. 埋点事件
        AppEventInput event = new AppEventInput();
        Map<String, String> eventMap = new HashMap<>();
        if (initResult != null) {
            eventMap.put("trade_voucher_no", initResult.orderNo);
        }

        event.bizTags = GsonUtils.toJson(eventMap);
        event.eventName = "click";
        event.elementName = "details";
        event.pageName = "inapp_cashier_home";

        CountlyMonitor.trackAppEventSilently(event);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs when this view or an ancestor becomes visible, and each time it resets the key
        // label to the merchant order number string, overwriting any other text set on it.
        if (visibility == VISIBLE) {
            merchantNoKey.setText(getResources().getString(R.string.iap_cashier_text_merchant_order_no));
        }
    }

    private void onCopyMerchantNo(View view) {
        // The copy happens even without a listener; only the confirmation toast depends on it.
        AppUtils.copyToClipboard(getContext(), merchantNoValue.getText().toString());
        // 4. 复制成功弹窗提示
        if (this.listener != null) {
            IAPCashierInitialView.InitialViewListener callback = ((IAPCashierInitialView) this.listener).listener;
            if (callback != null) {
                AppCompatActivity activity = (IAPCashierActivity) callback;
                AppUtils.showToast(activity, activity.getString(R.string.iap_cashier_copied));
            }
        }
    }

    private void onCopyOrderNo(View view) {
        // Same flow as the merchant copy, applied to the order number text.
        AppUtils.copyToClipboard(getContext(), orderNoValue.getText().toString());
        // 4. 复制成功弹窗提示
        if (this.listener != null) {
            IAPCashierInitialView.InitialViewListener callback = ((IAPCashierInitialView) this.listener).listener;
            if (callback != null) {
                AppCompatActivity activity = (IAPCashierActivity) callback;
                AppUtils.showToast(activity, activity.getString(R.string.iap_cashier_copied));
            }
        }
    }
}
