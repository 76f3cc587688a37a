/*
 * Concrete binding for the cart coupon layout: the constructor gathers the seven views into an
 * array through mapBindings and hands them to the abstract parent by slot. Binding state is one
 * dirty flag that invalidateAll sets and executeBindings clears, and hasPendingBindings reports
 * whether it is set.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCartApplyCouponBindingImpl extends LayoutCartApplyCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so no view is mapped by id; each of the seven slots comes from a view
     * tagged for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutCartApplyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 is the slot count, indices 0 to 6 below, one per field.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCartApplyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to fields by index, not declaration order: slot 0 is viewCouponBackground, 1
        // the label, 2 the arrow, and 5 and 6 the two groups; the 0 is the count of observed local
        // fields.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[3]
            );
        // Each tag is cleared once the view has been mapped.
        this.grpAllApplyCoupon.setTag(null);
        this.grpCouponApplied.setTag(null);
        this.imgArrow.setTag(null);
        this.txtAppliedCoupons.setTag(null);
        this.txtLabelApplyCoupon.setTag(null);
        this.viewCouponBackground.setTag(null);
        this.viewSeparatorApplyCoupon.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * The initializer runs after super returns and before the constructor body, so the all-ones
     * start is replaced with 0x1 by invalidateAll there.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
