/*
 * Fills one gift-card amount row: the country-code label and the amount label are set from a
 * GiftCardAmountListModel. setItem and invalidateAll set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and writes both texts.
 * The model is not observed, so a field changed on an item that is already set shows only after
 * setItem or invalidateAll runs again.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSelectGiftCardAmountBindingImpl extends ItemSelectGiftCardAmountBinding {

    /**
     * Views that have ids but no bound values. mapBindings puts them at slots 3 and 4 of the
     * bindings array, after the root at 0 and the two labels at 1 and 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSelectDesign, 3);
        sViewsWithIds.put(R.id.linearInside, 4);
    }

    public ItemSelectGiftCardAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 to 4, which the private constructor casts
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectGiftCardAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views. The root is then tagged
        // with this binding, and every bit is marked dirty so the first pass fills both labels.
        this.constraintGiftCardValue.setTag(null);
        this.tvAed.setTag(null);
        this.tvSelectDesignText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of OR-ing into them. 0x2 alone still passes
                // the 0x3 mask, so the next pass rewrites both labels from the current item.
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
        // Only variable id 7 is accepted, and the cast fails for a value of another type. Any
        // other id leaves the binding untouched and returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.gift_cards.GiftCardAmountListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.models.gift_cards.GiftCardAmountListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is enough, because executeBindings tests mask 0x3, which covers both this
            // bit and the invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered, and false means no rebind is
        // requested here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock, so a setItem that arrives during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCountryCode = null;
        com.app.lulu.data.models.gift_cards.GiftCardAmountListModel item = mItem;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both labels receive null text, which clears them.
                if (item != null) {
                    // read item.countryCode
                    itemCountryCode = item.getCountryCode();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAed, itemCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDesignText, itemAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
