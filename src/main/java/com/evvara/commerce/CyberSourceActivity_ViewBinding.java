/*
 * Binds CyberSourceActivity's payment-summary layout through ButterKnife. The constructor finds
 * twenty-five views by id in the source root and stores them in the target's fields, then wires
 * clicks on six views to target methods. Four of those six, btnConfirmAndPay,
 * cancel_food_card_img, paid_title and order_summary_close, are also fields, so field and listener
 * share one view. unbind clears every field and listener and refuses a second call.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CyberSourceActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; unbind uses that as its already-cleared marker.
     */
    private CyberSourceActivity target;

    /**
     * Views with click listeners are held here so unbind can remove each listener; back and detail
     * are held only here and not on the target.
     */
    private View view_back;

    private View view_btnConfirmAndPay;

    private View view_detail;

    private View view_cancel_food_card_img;

    private View view_paid_title;

    private View view_order_summary_close;

    public CyberSourceActivity_ViewBinding(CyberSourceActivity target) {
        // Searches from the window's decor view, so it must run after the layout has been set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final here so the click listeners below can capture it.
     */
    public CyberSourceActivity_ViewBinding(final CyberSourceActivity target, View source) {
        this.target = target;

        // Reused for each listener lookup below, then stored in the matching view_ field.
        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted text names the field in that error. A layout change that drops or retypes
        // one of these views therefore fails here, at bind time, not later on use.
        target.cancel_food_card_img = Utils.findRequiredViewAsType(source, R.id.cancel_food_card_img, "field 'cancel_food_card_img'", ImageView.class);
        target.btnConfirmAndPay = Utils.findRequiredViewAsType(source, R.id.btnConfirmAndPay, "field 'btnConfirmAndPay'", RelativeLayout.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.promotion_applied = Utils.findRequiredViewAsType(source, R.id.promotion_applied, "field 'promotion_applied'", TextView.class);
        target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
        target.txtCartTotal = Utils.findRequiredViewAsType(source, R.id.txtCartTotal, "field 'txtCartTotal'", TextView.class);
        // The declared class must match both the layout's tag and the activity's field. For
        // example, changing layoutTotal in the layout from a CardView to another view type makes
        // this lookup throw.
        target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layoutTotal, "field 'layoutTotal'", CardView.class);
        target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", RelativeLayout.class);
        // Only found here; nothing in this class sets an adapter or layout manager on either
        // RecyclerView.
        target.rViewDetail = Utils.findRequiredViewAsType(source, R.id.rViewDetail, "field 'rViewDetail'", RecyclerView.class);
        target.recievedCouponsLayout = Utils.findRequiredViewAsType(source, R.id.recievedCouponsLayout, "field 'recievedCouponsLayout'", LinearLayout.class);
        target.recycler_applied_gift_coupons = Utils.findRequiredViewAsType(source, R.id.recycler_applied_gift_coupons, "field 'recycler_applied_gift_coupons'", RecyclerView.class);
        target.subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotal'", TextView.class);
        target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", TextView.class);
        target.promotion_applied_layout = Utils.findRequiredViewAsType(source, R.id.promotion_applied_layout, "field 'promotion_applied_layout'", RelativeLayout.class);
        target.total_paid = Utils.findRequiredViewAsType(source, R.id.total_paid, "field 'total_paid'", TextView.class);
        target.total_payable = Utils.findRequiredViewAsType(source, R.id.total_payable, "field 'total_payable'", TextView.class);
        target.total_paid_layout = Utils.findRequiredViewAsType(source, R.id.total_paid_layout, "field 'total_paid_layout'", RelativeLayout.class);
        target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", TextView.class);
        target.layout_paid_detail = Utils.findRequiredViewAsType(source, R.id.layout_paid_detail, "field 'layout_paid_detail'", LinearLayout.class);
        target.paid_imgUpDown = Utils.findRequiredViewAsType(source, R.id.paid_imgUpDown, "field 'paid_imgUpDown'", ImageView.class);
        target.food_card_amount_txt = Utils.findRequiredViewAsType(source, R.id.food_card_amount_txt, "field 'food_card_amount_txt'", TextView.class);
        target.layout_food_card_paid_detail = Utils.findRequiredViewAsType(source, R.id.layout_food_card_paid_detail, "field 'layout_food_card_paid_detail'", RelativeLayout.class);
        target.paid_layout = Utils.findRequiredViewAsType(source, R.id.paid_layout, "field 'paid_layout'", LinearLayout.class);
        target.paid_title = Utils.findRequiredViewAsType(source, R.id.paid_title, "field 'paid_title'", RelativeLayout.class);
        target.order_summary_close = Utils.findRequiredViewAsType(source, R.id.order_summary_close, "field 'order_summary_close'", ImageView.class);
        // findRequiredView checks only that the id exists, not the view's type, since any View can
        // take a click listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view_back = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has handled
        // the previous one, and this holds across all six listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // Finds the same view again by id, the one already stored in the btnConfirmAndPay field,
        // here to attach onConfirmAndPay.
        view = Utils.findRequiredView(source, R.id.btnConfirmAndPay, "method 'onConfirmAndPay'");
        view_btnConfirmAndPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Because of the debounce, a quick double tap on the pay button gives a single
                // onConfirmAndPay call.
                target.onConfirmAndPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.detail, "method 'onDetail'");
        view_detail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDetail();
            }
        });
        // The image stored in cancel_food_card_img is also what triggers cancel_food_card_img_btn.
        view = Utils.findRequiredView(source, R.id.cancel_food_card_img, "method 'cancel_food_card_img_btn'");
        view_cancel_food_card_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel_food_card_img_btn();
            }
        });
        // paid_title is both a stored RelativeLayout field and the trigger of on_paid_title.
        view = Utils.findRequiredView(source, R.id.paid_title, "method 'on_paid_title'");
        view_paid_title = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_paid_title();
            }
        });
        // order_summary_close is both a stored ImageView field and the trigger of
        // on_order_summary_close.
        view = Utils.findRequiredView(source, R.id.order_summary_close, "method 'on_order_summary_close'");
        view_order_summary_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_order_summary_close();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the target's fields are cleared.
        CyberSourceActivity target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines, any use of these fields by the activity throws NullPointerException,
        // so the activity must not touch them once unbound.
        target.cancel_food_card_img = null;
        target.btnConfirmAndPay = null;
        target.total = null;
        target.promotion_applied = null;
        target.imgUpDown = null;
        target.txtCartTotal = null;
        target.layoutTotal = null;
        target.layoutOrder = null;
        target.rViewDetail = null;
        target.recievedCouponsLayout = null;
        target.recycler_applied_gift_coupons = null;
        target.subtotal = null;
        target.delivery = null;
        target.promotion_applied_layout = null;
        target.total_paid = null;
        target.total_payable = null;
        target.total_paid_layout = null;
        target.txtPromotion = null;
        target.layout_paid_detail = null;
        target.paid_imgUpDown = null;
        target.food_card_amount_txt = null;
        target.layout_food_card_paid_detail = null;
        target.paid_layout = null;
        target.paid_title = null;
        target.order_summary_close = null;
        // Removing each listener frees the anonymous class that holds target, so the views no
        // longer keep the activity reachable. Each view_ field is then nulled too.
        view_back.setOnClickListener(null);
        view_back = null;
        view_btnConfirmAndPay.setOnClickListener(null);
        view_btnConfirmAndPay = null;
        view_detail.setOnClickListener(null);
        view_detail = null;
        view_cancel_food_card_img.setOnClickListener(null);
        view_cancel_food_card_img = null;
        view_paid_title.setOnClickListener(null);
        view_paid_title = null;
        view_order_summary_close.setOnClickListener(null);
        view_order_summary_close = null;
    }
}
