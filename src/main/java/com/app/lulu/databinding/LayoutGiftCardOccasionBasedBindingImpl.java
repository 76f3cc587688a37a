/*
 * Binds a GiftCardsModel.GiftCardOccasion to the occasion views. The title always goes to
 * tvGiftCardOccasionTitle, and the description goes to tvGiftCardOccasionDesc, which is visible
 * only when the description has more than one character. setItem and invalidateAll set dirty bits
 * and request a rebind. executeBindings snapshots and clears those bits under the instance lock,
 * derives the texts and visibility from the item, and then writes them to the views. setVariable
 * routes variable id 7 to setItem.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class LayoutGiftCardOccasionBasedBindingImpl extends LayoutGiftCardOccasionBasedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView needs an id entry, in slot 3. Slots 0 to 2 hold the root and the
        // two text views whose tags the constructor clears, which gives an array size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvOccasionCards, 3);
    }

    public LayoutGiftCardOccasionBasedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGiftCardOccasionBasedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearOccasion.setTag(null);
        this.tvGiftCardOccasionDesc.setTag(null);
        this.tvGiftCardOccasionTitle.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.gift_cards.GiftCardsModel.GiftCardOccasion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.gift_cards.GiftCardsModel.GiftCardOccasion Item) {
        this.mItem = Item;
        // Setting bit 0 under the lock means a concurrent executeBindings either sees it now or
        // leaves it for the next pass.
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.gift_cards.GiftCardsModel.GiftCardOccasion item = mItem;
        // These defaults hold when the item or its description is null: the length stays 0, so the
        // description ends up hidden.
        int itemDescriptionLength = 0;
        java.lang.String itemDescription = null;
        java.lang.String itemTitle = null;
        boolean showDescription = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
            // A description of "Hi" gives length 2 and is shown. A one-character description gives
            // 1, which fails the greater-than-one test, so its view is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescription != null) {
                    // read item.description.length()
                    itemDescriptionLength = itemDescription.length();
                }
            }


            // the description is shown only when it is longer than one character
            showDescription = (itemDescriptionLength) > (1);
            // These branch bits go only into the local copy. mDirtyFlags was already zeroed, so
            // they do not make hasPendingBindings report pending work.
            if((dirtyFlags & 0x3L) != 0) {
                if(showDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCardOccasionDesc, itemDescription);
            // GONE rather than INVISIBLE, so a hidden description takes no space in the layout.
            this.tvGiftCardOccasionDesc.setVisibility(((showDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCardOccasionTitle, itemTitle);
        }
    }

    // bit 0 (0x1L): item changed, bit 1 (0x2L): full rebind requested,
    // bits 2 and 3 (0x4L, 0x8L): description hidden or shown
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
