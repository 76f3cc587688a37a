/*
 * Fills the gift card row's views from a MyGiftCardModelResponse. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, then reads the card number and amount into txtGiftCardId and txtGiftCardPrice.
 * invalidateAll sets bit 0x2 so the first bind runs even when no item was set. The card image,
 * delete icon, image card and plain view are only exposed as fields and receive nothing here.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.lulu.R;

public class ItemMyGiftCardBindingImpl extends ItemMyGiftCardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed. The root and the two text views fill
        // slots 0, 1 and 2 through their layout's binding tags instead.
        sViewsWithIds.put(R.id.layout_img_card, 3);
        sViewsWithIds.put(R.id.img_card, 4);
        sViewsWithIds.put(R.id.image_delete, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public ItemMyGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound text views and the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the root and the two bound text views after mapping.
        this.layoutRoot.setTag(null);
        this.txtGiftCardId.setTag(null);
        this.txtGiftCardPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x2 set, the 0x3 mask in executeBindings matches, so both texts are written
                // even if setItem was never called.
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
        // 7 is the variable id used for item. Any other id returns false and leaves the views
        // unchanged.
        if (7 == variableId) {
            setItem((com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from invalidateAll, when both
            // are set before one bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7 before the rebind is requested. The views update only
        // when executeBindings runs.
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
            // Reading and clearing the flags under one lock means a setItem during this pass sets
            // a new bit, which leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so both texts come from the same item.
        com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse item = mItem;
        java.lang.String itemGetAmount = null;
        java.lang.String itemGetCardNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null.
                if (item != null) {
                    // read item.cardNumber
                    itemGetCardNumber = item.getCardNumber();
                    // read item.amount
                    itemGetAmount = item.getAmount();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // setText calls run. With flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftCardId, itemGetCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftCardPrice, itemGetAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
