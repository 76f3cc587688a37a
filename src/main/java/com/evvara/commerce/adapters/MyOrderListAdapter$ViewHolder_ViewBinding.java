/*
 * Wires the six views of an ordered-product row into a MyOrderListAdapter.ViewHolder and clears
 * them again. The constructor looks each one up by id in the row view and stores it on the holder.
 * unbind nulls the holder's fields once and throws on any later call.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class MyOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyOrderListAdapter.ViewHolder target;

    /**
     * Each lookup throws if the id is absent or belongs to a view of another type, so the row
     * layout must supply all six ids with these classes.
     */
    public MyOrderListAdapter$ViewHolder_ViewBinding(MyOrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtProductTotal = Utils.findRequiredViewAsType(source, R.id.txtProductTotal, "field 'txtProductTotal'", TextView.class);
        target.txtProductStock = Utils.findRequiredViewAsType(source, R.id.txtProductStock, "field 'txtProductStock'", TextView.class);
        target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
        target.isSelectedCheckBox = Utils.findRequiredViewAsType(source, R.id.isSelectedCheckBox, "field 'isSelectedCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind hit the exception above.
        this.target = null;

        target.txtProductTotal = null;
        target.txtProductStock = null;
        target.txtProductName = null;
        target.txtPrice = null;
        target.imgProduct = null;
        target.isSelectedCheckBox = null;
    }
}
