/*
 * Implements the vouchers binding for a layout with no variables; its only job beyond mapping
 * views is applying inset padding. The constructor collects twelve views through mapBindings,
 * hands ten to the parent, keeps the root CoordinatorLayout and an inner ConstraintLayout as
 * private fields, and calls invalidateAll. That sets dirty bit 0x1, and the next executeBindings
 * pass clears the flags and applies top inset padding to the app bar and bottom inset padding to
 * the inner layout.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentYourVouchersBindingImpl extends FragmentYourVouchersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are views with no binding expression; slots 0 to 2 are the root, the app
        // bar and the inner layout whose tags are cleared below.
        sViewsWithIds.put(com.app.lulu.R.id.img_back_arrow, 3);
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 4);
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 5);
        sViewsWithIds.put(com.app.lulu.R.id.rvVouchersList, 6);
        sViewsWithIds.put(com.app.lulu.R.id.clNodata, 7);
        sViewsWithIds.put(com.app.lulu.R.id.appCompatImageView, 8);
        sViewsWithIds.put(com.app.lulu.R.id.textView22, 9);
        sViewsWithIds.put(com.app.lulu.R.id.clQrCode, 10);
        sViewsWithIds.put(com.app.lulu.R.id.ivQrBig, 11);
    }
    /**
     * Starts with all bits set; invalidateAll replaces that with 0x1, the only bit executeBindings
     * checks.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentYourVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array for slots 0 through 11, the highest being ivQrBig.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentYourVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked, so onFieldChange never asks for a
        // rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the mapped views and storing this binding on root lets
        // DataBindingUtil return this binding for that root later.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind then schedules executeBindings, which runs the inset setup once
                // per invalidation.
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
        // Reports success for every id without storing anything, since this binding has no
        // variable fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means an invalidateAll during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so both adapters run; with flags 0
        // nothing is touched.
        if ((dirtyFlags & 0x1L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView2, true);
        }
    }
}
