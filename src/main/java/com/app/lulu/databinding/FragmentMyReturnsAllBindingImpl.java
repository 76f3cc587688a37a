/*
 * Concrete binding for fragment_my_returns_all. The constructor maps the hierarchy into nine slots
 * and hands the cast views to the parent constructor. It clears the tags on the root, the app bar
 * and the RecyclerView, then calls invalidateAll. The dirty-flag word, guarded by synchronizing on
 * this, ties the steps together: invalidateAll sets bit 0x2 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings takes and clears the word. When bit
 * 0x2 was set, executeBindings applies top inset padding to the app bar and bottom inset padding
 * to the RecyclerView. The view model is only stored.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyReturnsAllBindingImpl extends FragmentMyReturnsAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8. Slots 0, 1 and 2 (the root CoordinatorLayout, the app bar
        // and the RecyclerView) are absent here and are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.back_arrow, 3);
        sViewsWithIds.put(com.app.lulu.R.id.txt_order_details, 4);
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 5);
        sViewsWithIds.put(com.app.lulu.R.id.image_no_data, 6);
        sViewsWithIds.put(com.app.lulu.R.id.text_no_data, 7);
        sViewsWithIds.put(com.app.lulu.R.id.text_des, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMyReturnsAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 to 8, matching the highest slot, 8, put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyReturnsAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAllMyReturns.setTag(null);
        // setRootTag runs after the per-view tags are cleared, tagging the root with this binding.
        // invalidateAll comes last, so the first pass sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag in use, so the word is overwritten rather than ORed.
                mDirtyFlags = 0x2L;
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
        // Returns true only for id 19; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel ViewModel) {
        // Sets no dirty bit and calls no requestRebind, so replacing the model alone schedules no
        // binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one synchronized block means an invalidateAll
        // arriving later sets a new bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both adapters take true to enable inset padding. The app bar gets the top inset and
            // the list gets the bottom inset, once per invalidation.
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.rvAllMyReturns, true);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
