/*
 * Fills the vouchers row binding from an inflated view. A static table maps nine view ids to slots
 * 1 to 9. mapBindings builds a ten-slot array whose slot 0 is the root CardView, and the private
 * constructor passes each slot to the base class. The item, variable id 7, is stored for getItem
 * and is not written into any view. invalidateAll sets one dirty bit, and executeBindings clears
 * it.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Observes nothing and holds no listeners, so it passes 0 observer slots and onFieldChange has no
 * cases.
 */
public class ItemHappinesVouchersBindingImpl extends ItemHappinesVouchersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // All nine child views are located by id. Slot 0 is kept for the root CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.csl_root, 1);
        sViewsWithIds.put(com.app.lulu.R.id.tvStatus, 2);
        sViewsWithIds.put(com.app.lulu.R.id.view_1, 3);
        sViewsWithIds.put(com.app.lulu.R.id.ivItemImg, 4);
        sViewsWithIds.put(com.app.lulu.R.id.tvItemCode, 5);
        sViewsWithIds.put(com.app.lulu.R.id.tvItemName, 6);
        sViewsWithIds.put(com.app.lulu.R.id.tvAmount, 7);
        sViewsWithIds.put(com.app.lulu.R.id.view23, 8);
        sViewsWithIds.put(com.app.lulu.R.id.tvValidDate, 9);
    }

    public ItemHappinesVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root at slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHappinesVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view at that slot; for example, slot 4 is the AppCompatImageView
        // ivItemImg.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.app.lulu.view.customviews.VerticalTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the root's tag after mapping, then setRootTag records this binding on the root.
        this.cslRoot1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next pass zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 7. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.remote.responses.account.HappinessDetailsResponseModel.PotentialCoupons.PotentialCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.remote.responses.account.HappinessDetailsResponseModel.PotentialCoupons.PotentialCoupon Item) {
        // Keeps the reference only. No dirty bit is set and no rebind is scheduled.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags makes up the whole pass and ends the pending state from invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
