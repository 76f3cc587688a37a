/*
 * Fills the donation binding from an inflated view tree and runs a bind cycle with nothing to
 * bind, since no variable is held. The public constructor calls mapBindings to collect eight views
 * into an array, and the private constructor hands the array slots to the parent in field order.
 * Dirty flags live in one long guarded by the instance lock. invalidateAll sets bit 0 and requests
 * a rebind, and executeBindings only clears the flags.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class LayoutDonationBindingImpl extends LayoutDonationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array holds the root, so the listed ids take slots 1 to 7, which
        // is why mapBindings is given an array size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDonationCheck, 1);
        sViewsWithIds.put(R.id.tvDonationText, 2);
        sViewsWithIds.put(R.id.viewDonationClick, 3);
        sViewsWithIds.put(R.id.ivDonationImage, 4);
        sViewsWithIds.put(R.id.horizonatlScroll, 5);
        sViewsWithIds.put(R.id.llDonationList, 6);
        sViewsWithIds.put(R.id.tvDonationRefund, 7);
    }

    public LayoutDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clearing the root's tag and then calling setRootTag marks the root with this binding, so
        // a later lookup on the same view finds this instance.
        this.clDonation.setTag(null);
        setRootTag(root);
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
        // There is no field to store a variable in, and any id yields true.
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

    // bit 0 (0x1L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
