/*
 * Binds one saved gift card row by holding its views and copying the item's card number and amount
 * into two text views. A setter or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, and it writes the texts only
 * when a bit that concerns them is set. The constructor first runs mapBindings to fill the view
 * slots, hands the views to the parent, and then forces one full bind.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSavedGiftCardBindingImpl extends ItemSavedGiftCardBinding {

    /**
     * No included layouts, so mapBindings finds every view inside this row's own hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 are filled by
        // mapBindings from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img_card, 3);
        sViewsWithIds.put(R.id.img_card, 4);
        sViewsWithIds.put(R.id.image_delete, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public ItemSavedGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count, indexes 0 to 6, covering the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSavedGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings read to place these three views in slots 0 to 2.
        this.layoutRoot.setTag(null);
        this.txtGiftCardId.setTag(null);
        this.txtGiftCardPrice.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit over the all-ones start value, so the first
        // executeBindings writes both texts even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setItem((com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a full-refresh bit that is already pending survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter that runs after this
            // point marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse item = mItem;
        java.lang.String itemAmount = null;
        java.lang.String itemCardNumber = null;

        // 0x3 covers the item bit and the full-refresh bit. Example: after setItem alone the flags
        // are 0x1, 0x1 & 0x3 is nonzero, so both getters are read; a null item leaves both strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.cardNumber
                    itemCardNumber = item.getCardNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written together in one pass, the card number to txtGiftCardId
            // and the amount to txtGiftCardPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftCardId, itemCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftCardPrice, itemAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
