/*
 * Fills the bought-together row from the Reference item's target: image URL, selected state, offer
 * flag and name. The target is registered as observed field 0. Because of this, a property change
 * signalled by the target (fieldId 0) sets its own dirty bit and rebinds the row even when setItem
 * is not called again. executeBindings takes the pending bits under the lock, rereads the whole
 * target chain when any bit is set, and re-registers the current target. The old-price
 * strike-through is applied only on a full invalidation, because its argument never changes.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemBoughtTogetherBindingImpl extends ItemBoughtTogetherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views have ids but no expressions; mapping them to slots 5–9 gives the
        // constructor references to them, making ten slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_sold_by, 5);
        sViewsWithIds.put(R.id.txt_sold_by_value, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.btnAdd, 8);
        sViewsWithIds.put(R.id.ivDivider, 9);
    }
    // dirty flags: 0x1L Item.target, 0x2L Item, 0x4L invalidate all
    private long mDirtyFlags = -1L;

    public ItemBoughtTogetherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBoughtTogetherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed Item.target.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views that carry expressions have their tags cleared; the id-only views in
        // slots 5–9 keep theirs.
        this.appCompatImageView2.setTag(null);
        this.checkbox.setTag(null);
        this.itemLayout.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 7: Item
        if (7 == variableId) {
            // A non-Reference value fails the cast; an id other than 7 returns false and changes
            // nothing.
            setItem((com.app.lulu.data.models.product_details.Reference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.product_details.Reference Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 alone is enough, because the 0x7 mask below covers it and the target is
            // reread from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the registration made by updateRegistration(0, itemTarget) in
                // executeBindings.
                return onChangeItemTarget((com.app.lulu.data.models.product_details.Targets) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTarget(com.app.lulu.data.models.product_details.Targets ItemTarget, int fieldId) {
        // fieldId 0 is the library's catch-all id for every property, so only a whole-object
        // notification from the target marks 0x1; any other fieldId returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.product_details.Reference mItem = null;
        boolean itemTargetOfferVisible = false;
        java.lang.String itemTargetImageUrl = null;
        java.lang.String itemTargetName = null;
        com.app.lulu.data.models.product_details.Targets itemTarget = null;
        java.lang.Boolean itemTargetIsSelected = null;
        boolean safeUnboxItemTargetIsSelected = false;

        // 0x7 covers all three bits. All four updated views depend only on Item.target, so any
        // change rereads the full chain.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read Item
                    mItem = this.mItem;

                    // read Item.target
                    itemTarget = (mItem != null) ? mItem.getTarget() : null;
                    // Moves observation from any previous target to this one, or drops it when the
                    // target is null, so later changes reach onChangeItemTarget.
                    updateRegistration(0, itemTarget);

                    if (itemTarget != null) {
                        // read Item.target.offerVisible
                        itemTargetOfferVisible = itemTarget.isOfferVisible();
                        // read Item.target.imageUrl()
                        itemTargetImageUrl = itemTarget.imageUrl();
                        // read Item.target.name
                        itemTargetName = itemTarget.getName();
                        // read Item.target.isSelected
                        itemTargetIsSelected = itemTarget.isSelected();
                    }

                    // read safeUnbox(Item.target.isSelected)
                    safeUnboxItemTargetIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemTargetIsSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.appCompatImageView2, itemTargetImageUrl);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, safeUnboxItemTargetIsSelected);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.tvOldPrice, itemTargetOfferVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, itemTargetName);
        }
        // Bit 0x4 is set only by invalidateAll, including the one in the constructor, so the
        // constant strike-through runs at first bind and on later full invalidations, not on item
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.tvOldPrice, true);
        }
    }
}
