/*
 * Binds RewardsCouponsHorizontalActivity's five annotated view fields to views in its layout, with
 * no click handlers. The constructor fails if a view is missing or has the wrong type, and unbind
 * clears the fields and throws if called twice.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RewardsCouponsHorizontalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as cleared.
     */
    private RewardsCouponsHorizontalActivity target;

    public RewardsCouponsHorizontalActivity_ViewBinding(RewardsCouponsHorizontalActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RewardsCouponsHorizontalActivity_ViewBinding(RewardsCouponsHorizontalActivity target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
        target.layoutTriangle = Utils.findRequiredViewAsType(source, R.id.layoutTriangle, "field 'layoutTriangle'", RelativeLayout.class);
        target.txtCouponUser = Utils.findRequiredViewAsType(source, R.id.txtCouponUser, "field 'txtCouponUser'", TextView.class);
        target.txtCouponNumber = Utils.findRequiredViewAsType(source, R.id.txtCouponNumber, "field 'txtCouponNumber'", TextView.class);
        target.imgCouponBarcode = Utils.findRequiredViewAsType(source, R.id.imgCouponBarcode, "field 'imgCouponBarcode'", ImageView.class);
    }

    @Override
    public void unbind() {
        RewardsCouponsHorizontalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind fails at the check above.
        this.target = null;

        target.layoutRoot = null;
        target.layoutTriangle = null;
        target.txtCouponUser = null;
        target.txtCouponNumber = null;
        target.imgCouponBarcode = null;
    }
}
