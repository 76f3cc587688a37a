/*
 * Binds one OffersTenBannerNested item to a card layout: its image goes to ivItemOnlineSuperMarket
 * through loadImage and its title goes to tvItemName. setItem sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2, each followed by a rebind request. executeBindings takes and clears the flags
 * under the object lock and does the reads and writes only when one of those bits is set. The card
 * itself, at index 0 as the root, gets no data.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOffersNestedTenBannerBindingImpl extends ItemOffersNestedTenBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOffersNestedTenBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the image and 2 the name text, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOffersNestedTenBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags from the three views now held in fields.
        this.cardSupermarketCategories.setTag(null);
        this.ivItemOnlineSuperMarket.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the views get written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 remains after this, replacing the all-ones field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setItem, which casts the object; other ids return false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OffersTenBannerNested) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.models.offers.OffersTenBannerNested Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR, not assignment, so a pending full rebind survives: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change on id 7 before the rebind is scheduled.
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
            // Snapshot and clear are one locked step, so a setItem during this pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        com.app.lulu.data.models.offers.OffersTenBannerNested item = mItem;

        // 0x3 is 0x1 | 0x2, so either a new item or a full invalidation triggers the reads; a null
        // item leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes both views whenever a bit was set, so null values from a null item replace
            // the old content.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.ivItemOnlineSuperMarket, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
