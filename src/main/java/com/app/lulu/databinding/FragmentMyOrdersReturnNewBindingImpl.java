/*
 * Concrete binding for fragment_my_orders_return_new. The constructor maps the inflated hierarchy
 * into a six-slot array and casts each slot into the parent's view fields. It then calls
 * invalidateAll, which requests a rebind. Its only mutable state is one dirty-flag word guarded by
 * synchronizing on this: invalidateAll sets bit 0x2, hasPendingBindings tests it, and
 * executeBindings clears it. When bit 0x2 was set, executeBindings applies the bottom inset
 * padding adapter to the RecyclerView. The view model is stored but never read by executeBindings.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyOrdersReturnNewBindingImpl extends FragmentMyOrdersReturnNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array. Slot 0, the root ConstraintLayout,
        // and slot 1, the RecyclerView, are not listed; the constructor clears the tags of exactly
        // those two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 2);
        sViewsWithIds.put(com.app.lulu.R.id.image_no_data, 3);
        sViewsWithIds.put(com.app.lulu.R.id.text_no_data, 4);
        sViewsWithIds.put(com.app.lulu.R.id.text_des, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyOrdersReturnNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 to 5, which matches the highest slot, 5, put
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrdersReturnNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the tags on the root and the RecyclerView are reset to null. setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.rvAllMyReturns.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever used, so this assignment replaces the whole word rather
                // than ORing a bit into it.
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
        // Returns true only for id 19; any other id changes nothing and returns false, so a caller
        // can tell the variable is unknown here.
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
        // Stores the model without setting a dirty bit or calling requestRebind, so changing the
        // model schedules no update.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means an invalidateAll that runs after this point
        // sets a fresh bit, which the next pass handles instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The flag argument true turns the adapter's bottom inset padding on. This runs once
            // per invalidation, because only invalidateAll sets bit 0x2.
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.rvAllMyReturns, true);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
