/*
 * Binds RewardsCouponsActivity's six annotated view fields to views in its layout, and sends
 * clicks on the dismiss and back buttons to onDismiss and onBack. The constructor fails if a
 * required view is missing or has the wrong type. unbind clears the fields and both listeners, and
 * throws if called a second time.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RewardsCouponsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    private RewardsCouponsActivity target;

    /**
     * Kept only so unbind can detach the listeners: the first is the dismiss button, the second
     * the back button.
     */
    private View view2131361945;
    private View view2131361911;

    public RewardsCouponsActivity_ViewBinding(RewardsCouponsActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RewardsCouponsActivity_ViewBinding(final RewardsCouponsActivity target, View source) {
        this.target = target;

        View view;
        target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
        target.layoutCouponDetail = Utils.findRequiredViewAsType(source, R.id.layoutCouponDetail, "field 'layoutCouponDetail'", RelativeLayout.class);
        target.txtCouponUser = Utils.findRequiredViewAsType(source, R.id.txtCouponUser, "field 'txtCouponUser'", TextView.class);
        target.txtCouponNumber = Utils.findRequiredViewAsType(source, R.id.txtCouponNumber, "field 'txtCouponNumber'", TextView.class);
        target.imgNoCoupon = Utils.findRequiredViewAsType(source, R.id.imgNoCoupon, "field 'imgNoCoupon'", ImageView.class);
        target.imgCouponBarcode = Utils.findRequiredViewAsType(source, R.id.imgCouponBarcode, "field 'imgCouponBarcode'", ImageView.class);
        // The dismiss button has no field, so it is looked up only to attach its click listener.
        view = Utils.findRequiredView(source, R.id.btnDismiss, "method 'onDismiss'");
        view2131361945 = view;
        // Repeated rapid clicks are filtered before onDismiss is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        view2131361911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        RewardsCouponsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind throws at the check above.
        this.target = null;

        target.rView = null;
        target.layoutCouponDetail = null;
        target.txtCouponUser = null;
        target.txtCouponNumber = null;
        target.imgNoCoupon = null;
        target.imgCouponBarcode = null;

        // Removing the listeners drops their hold on the activity.
        view2131361945.setOnClickListener(null);
        view2131361945 = null;
        view2131361911.setOnClickListener(null);
        view2131361911 = null;
    }
}
