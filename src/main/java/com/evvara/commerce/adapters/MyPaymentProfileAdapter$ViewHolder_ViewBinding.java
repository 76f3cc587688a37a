/*
 * Wires seven views of a payment-profile row into a MyPaymentProfileAdapter.ViewHolder and
 * releases them. The constructor finds each view by id in the row view and assigns it to the
 * holder. unbind nulls those fields and can succeed only once, because it clears its target first
 * and throws when that target is already gone.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class MyPaymentProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyPaymentProfileAdapter.ViewHolder target;

    /**
     * The row layout must hold all seven ids with matching types, or the lookup throws: both
     * buttons as RelativeLayout and the toggle as a Switch.
     */
    public MyPaymentProfileAdapter$ViewHolder_ViewBinding(MyPaymentProfileAdapter.ViewHolder target, View source) {
        this.target = target;

        target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", RelativeLayout.class);
        target.switchIsActive = Utils.findRequiredViewAsType(source, R.id.switchIsActive, "field 'switchIsActive'", Switch.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", RelativeLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtShippingAddress = Utils.findRequiredViewAsType(source, R.id.txtShippingAddress, "field 'txtShippingAddress'", TextView.class);
        target.txtBillingAddress = Utils.findRequiredViewAsType(source, R.id.txtBillingAddress, "field 'txtBillingAddress'", TextView.class);
        target.txtCreditCardNumber = Utils.findRequiredViewAsType(source, R.id.txtCreditCardNumber, "field 'txtCreditCardNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPaymentProfileAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call fails at the check above.
        this.target = null;

        target.btnItem = null;
        target.switchIsActive = null;
        target.btnDelete = null;
        target.txtTitle = null;
        target.txtShippingAddress = null;
        target.txtBillingAddress = null;
        target.txtCreditCardNumber = null;
    }
}
