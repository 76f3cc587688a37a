/*
 * Builds the cart summary binding from a layout with several top-level roots. The constructor
 * gathers twenty views into one array, hands nineteen of them to the parent binding's fields and
 * keeps the one at slot 1 privately. It then clears each view's tag, records the binding on every
 * root and marks itself dirty. No variables exist, so executeBindings only resets the dirty flag
 * that hasPendingBindings reads.
 */
package com.app.lulu.databinding;

import android.view.View;

public class LayoutCartSummaryBindingImpl extends LayoutCartSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every slot is filled from view tags rather than ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View mboundView1;

    public LayoutCartSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Slot count 20 covers indices 0 to 19, the highest used below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private LayoutCartSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding root. Slot numbers do not follow field order: for
        // example, txtDiscountText takes slot 19 and viewBackground slot 0, so reordering either
        // side breaks the casts.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[0]
            );
        this.foodCardAmountOffer.setTag(null);
        this.foodCardTxt.setTag(null);
        // Slot 1 has no public field and is held here only.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.txtDelivery.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtDiscountText.setTag(null);
        this.txtDonation.setTag(null);
        this.txtGrandTotal.setTag(null);
        this.txtLabelDelivery.setTag(null);
        this.txtLabelDiscount.setTag(null);
        this.txtLabelDonation.setTag(null);
        this.txtLabelGrandTotal.setTag(null);
        this.txtLabelGrandTotalDesc.setTag(null);
        this.txtLabelPlasticBag.setTag(null);
        this.txtLabelSubTotal.setTag(null);
        this.txtPlasticBag.setTag(null);
        this.txtSubTotal.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.viewBackground.setTag(null);
        // Tags every root view, not just roots[0], with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
