/*
 * Maps the single banner view that is the layout's root and stores a HomeTripleBannerNested item.
 * setItem only saves the item, and executeBindings only clears the dirty flags, so nothing from
 * the item is written to the view here. Any use of the item has to read getItem.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeRentadexBannerBindingImpl extends ItemHomeRentadexBannerBinding  {

    /**
     * Both are null because the one view is the root itself, needing no include or id lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeRentadexBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, and slot 0 is the root, which is also the banner view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeRentadexBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rentadex.daas_sdk.view.RentadexOfferBannerIFrame) bindings[0]
            );
        // The banner's tag is cleared before setRootTag records this binding on the root.
        this.singleBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2, so hasPendingBindings stays true until
                // executeBindings runs.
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
        boolean variableSet = true;
        // 7 is the binding variable id of "item"
        if (7 == variableId) {
            // A null variable passes the cast; other types throw ClassCastException.
            setItem((com.app.lulu.data.models.home.HomeTripleBannerNested) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeTripleBannerNested Item) {
        // No dirty bit, property notification or rebind follows, so setting an item neither
        // changes hasPendingBindings nor schedules executeBindings.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the flags and binds no values, so after it runs hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
