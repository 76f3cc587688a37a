/*
 * Wires the nine views of one order row into a MyOrderAdapter.ViewHolder and later releases them.
 * The constructor looks up each view by id in the row view and stores it on the holder. unbind
 * drops those references and can run only once: it clears its own target first and throws if
 * called again.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyOrderAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws if an id is missing from the row view or the view found is not
     * of the given class, so the layout must contain all nine ids with these view types. The
     * quoted field name only appears in that error message.
     */
    public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", LinearLayout.class);
        target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
        target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txtOrderNumber, "field 'txtOrderNumber'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", TextView.class);
        target.txtOrderPrice = Utils.findRequiredViewAsType(source, R.id.txtOrderPrice, "field 'txtOrderPrice'", TextView.class);
        target.imgRightArrow = Utils.findRequiredViewAsType(source, R.id.imgRightArrow, "field 'imgRightArrow'", ImageView.class);
        target.layoutTrackOrder = Utils.findRequiredViewAsType(source, R.id.layoutTrackOrder, "field 'layoutTrackOrder'", RelativeLayout.class);
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderAdapter.ViewHolder target = this.target;
        // A second call finds target already null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnItem = null;
        target.txtOrderDate = null;
        target.txtOrderNumber = null;
        target.txtStatus = null;
        target.txtPaymentType = null;
        target.txtOrderPrice = null;
        target.imgRightArrow = null;
        target.layoutTrackOrder = null;
        target.imgCheck = null;
    }
}
