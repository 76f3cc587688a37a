/*
 * Binds the views and click handlers of CheckoutAnonymousActivity's layout into that activity's
 * fields, then releases them again. The constructor looks up each required view by its R.id under
 * a source view and stores it on the target. For ten clickable views it attaches a debouncing
 * listener that forwards to a no-argument method on the target, and it keeps each of those views
 * in its own field. unbind must follow construction and may run only once: it nulls the target's
 * fields, detaches every stored listener and drops the target, so a second call throws.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class CheckoutAnonymousActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null here is how unbind recognises that the bindings
     * are already cleared.
     */
    private CheckoutAnonymousActivity target;

    /**
     * Each numbered View field keeps one clickable view so unbind can remove its listener later.
     * This matters most for buttons such as btnDetail, which have no field on the target and would
     * otherwise be unreachable.
     */
    private View view2131361821;

    private View view2131361960;

    private View view2131362145;

    private View view2131362190;

    private View view2131361856;

    private View view2131361828;

    private View view2131361825;

    private View view2131361829;

    private View view2131361823;

    private View view2131361844;

    public CheckoutAnonymousActivity_ViewBinding(CheckoutAnonymousActivity target) {
        // Uses the activity window's decor view as the search root, so any id in the window can be
        // found. The layout must already be set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root can be any view that contains every listed id; the target is final so the anonymous
     * listeners below can capture it.
     */
    public CheckoutAnonymousActivity_ViewBinding(final CheckoutAnonymousActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same instance is cast into the target field,
        // stored here and given its listener.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // names the quoted field in the message. A layout missing any of these ids therefore fails
        // here, not later.
        target.txtSinginRegister = Utils.findRequiredViewAsType(source, R.id.txtSinginRegister, "field 'txtSinginRegister'", TextView.class);
        target.viewSinginRegister = Utils.findRequiredView(source, R.id.viewSinginRegister, "field 'viewSinginRegister'");
        target.txtGuest = Utils.findRequiredViewAsType(source, R.id.txtGuest, "field 'txtGuest'", TextView.class);
        target.viewGuest = Utils.findRequiredView(source, R.id.viewGuest, "field 'viewGuest'");
        target.txtCartTotal = Utils.findRequiredViewAsType(source, R.id.txtCartTotal, "field 'txtCartTotal'", TextView.class);
        // The description names both the field and the handler, so an error message shows which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLogin'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        view2131361821 = view;
        // DebouncingOnClickListener ignores a click that follows too quickly after an earlier one,
        // so a double tap runs onLogin once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
        target.etxtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'etxtEmail'", MaterialEditText.class);
        target.etxtPassword = Utils.findRequiredViewAsType(source, R.id.etxtPassword, "field 'etxtPassword'", MaterialEditText.class);
        target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'layoutPassword'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnRegisterForgotPassword, "field 'btnRegisterForgotPassword' and method 'onOpenRegisterForgotPassword'");
        target.btnRegisterForgotPassword = Utils.castView(view, R.id.btnRegisterForgotPassword, "field 'btnRegisterForgotPassword'", TextView.class);
        view2131361960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenRegisterForgotPassword();
            }
        });
        target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", RelativeLayout.class);
        target.rViewDetail = Utils.findRequiredViewAsType(source, R.id.rViewDetail, "field 'rViewDetail'", RecyclerView.class);
        target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
        // order_summary_close is an ImageView, not a button; castView still enforces that type
        // before the click handler is wired.
        view = Utils.findRequiredView(source, R.id.order_summary_close, "field 'order_summary_close' and method 'on_order_summary_close'");
        target.order_summary_close = Utils.castView(view, R.id.order_summary_close, "field 'order_summary_close'", ImageView.class);
        view2131362190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_order_summary_close();
            }
        });
        target.subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotal'", TextView.class);
        target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.promotion_applied_layout = Utils.findRequiredViewAsType(source, R.id.promotion_applied_layout, "field 'promotion_applied_layout'", RelativeLayout.class);
        target.promotion_applied = Utils.findRequiredViewAsType(source, R.id.promotion_applied, "field 'promotion_applied'", TextView.class);
        target.total_paid_layout = Utils.findRequiredViewAsType(source, R.id.total_paid_layout, "field 'total_paid_layout'", RelativeLayout.class);
        target.total_paid = Utils.findRequiredViewAsType(source, R.id.total_paid, "field 'total_paid'", TextView.class);
        target.total_payable = Utils.findRequiredViewAsType(source, R.id.total_payable, "field 'total_payable'", TextView.class);
        target.paid_layout = Utils.findRequiredViewAsType(source, R.id.paid_layout, "field 'paid_layout'", LinearLayout.class);
        // The whole paid_title RelativeLayout is the click target for on_paid_title, separate from
        // paid_imgUpDown found just after it.
        view = Utils.findRequiredView(source, R.id.paid_title, "field 'paid_title' and method 'on_paid_title'");
        target.paid_title = Utils.castView(view, R.id.paid_title, "field 'paid_title'", RelativeLayout.class);
        view2131362145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on_paid_title();
            }
        });
        target.paid_imgUpDown = Utils.findRequiredViewAsType(source, R.id.paid_imgUpDown, "field 'paid_imgUpDown'", ImageView.class);
        target.layout_paid_detail = Utils.findRequiredViewAsType(source, R.id.layout_paid_detail, "field 'layout_paid_detail'", LinearLayout.class);
        target.layout_food_card_paid_detail = Utils.findRequiredViewAsType(source, R.id.layout_food_card_paid_detail, "field 'layout_food_card_paid_detail'", RelativeLayout.class);
        target.food_card_amount_txt = Utils.findRequiredViewAsType(source, R.id.food_card_amount_txt, "field 'food_card_amount_txt'", TextView.class);
        // cancel_food_card_img is both kept as a field and wired to cancel_food_card_img_btn, so
        // the activity can change its state as well as react to taps.
        view = Utils.findRequiredView(source, R.id.cancel_food_card_img, "field 'cancel_food_card_img' and method 'cancel_food_card_img_btn'");
        target.cancel_food_card_img = Utils.castView(view, R.id.cancel_food_card_img, "field 'cancel_food_card_img'", ImageView.class);
        view2131361856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel_food_card_img_btn();
            }
        });
        target.recycler_applied_gift_coupons = Utils.findRequiredViewAsType(source, R.id.recycler_applied_gift_coupons, "field 'recycler_applied_gift_coupons'", RecyclerView.class);
        // btnDetail is bound only for its click method; no target field receives it, so the field
        // here is its only reference.
        view = Utils.findRequiredView(source, R.id.btnDetail, "method 'onDetail'");
        view2131361828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDetail();
            }
        });
        // btnSinginRegister, btnGuest, btnContinue and btnBack follow the same method-only
        // pattern, and each listener forwards straight to the matching target method.
        view = Utils.findRequiredView(source, R.id.btnSinginRegister, "method 'onSigninRegister'");
        view2131361825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSigninRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGuest, "method 'onGuest'");
        view2131361829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGuest();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinue'");
        view2131361823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        view2131361844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears the field before anything else, so a repeated
        // call finds null and throws instead of clearing twice.
        CheckoutAnonymousActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every bound field on the activity is null. Any activity code that runs
        // after unbind and touches these fields gets a NullPointerException.
        target.txtSinginRegister = null;
        target.viewSinginRegister = null;
        target.txtGuest = null;
        target.viewGuest = null;
        target.txtCartTotal = null;
        target.btnLogin = null;
        target.etxtEmail = null;
        target.etxtPassword = null;
        target.layoutPassword = null;
        target.btnRegisterForgotPassword = null;
        target.layoutOrder = null;
        target.rViewDetail = null;
        target.imgUpDown = null;
        target.order_summary_close = null;
        target.subtotal = null;
        target.delivery = null;
        target.total = null;
        target.promotion_applied_layout = null;
        target.promotion_applied = null;
        target.total_paid_layout = null;
        target.total_paid = null;
        target.total_payable = null;
        target.paid_layout = null;
        target.paid_title = null;
        target.paid_imgUpDown = null;
        target.layout_paid_detail = null;
        target.layout_food_card_paid_detail = null;
        target.food_card_amount_txt = null;
        target.cancel_food_card_img = null;
        target.recycler_applied_gift_coupons = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture the target. Leaving them attached would keep the activity reachable
        // from its views and still let clicks reach a cleared target.
        view2131361821.setOnClickListener(null);
        view2131361821 = null;
        view2131361960.setOnClickListener(null);
        view2131361960 = null;
        view2131362190.setOnClickListener(null);
        view2131362190 = null;
        view2131362145.setOnClickListener(null);
        view2131362145 = null;
        view2131361856.setOnClickListener(null);
        view2131361856 = null;
        // These five views have no target field, so clearing their listeners through this object's
        // fields is the only way they are detached.
        view2131361828.setOnClickListener(null);
        view2131361828 = null;
        view2131361825.setOnClickListener(null);
        view2131361825 = null;
        view2131361829.setOnClickListener(null);
        view2131361829 = null;
        view2131361823.setOnClickListener(null);
        view2131361823 = null;
        view2131361844.setOnClickListener(null);
        view2131361844 = null;
    }
}
