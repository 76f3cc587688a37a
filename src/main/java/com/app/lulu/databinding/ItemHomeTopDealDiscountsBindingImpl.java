/*
 * Fills the top-deal title from a HomeTopDeal item and hides the title when it is the string
 * "noTitle". setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each then requests a
 * rebind. executeBindings rewrites the title text and visibility when either bit is set. The
 * RecyclerView is only looked up and held here; nothing in this code sets its adapter or contents.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemHomeTopDealDiscountsBindingImpl extends ItemHomeTopDealDiscountsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView is found by its id and stored in slot 2, while slot 0 holds the root
        // and slot 1 holds the title.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvTopDealsDiscounts, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeTopDealDiscountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the title and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTopDealDiscountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleTopDealDiscounts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rewrites the title text
                // and its visibility.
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
        // Only variable id 7 is accepted, and any other id returns false. A value that is not a
        // HomeTopDeal fails the cast.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.home.HomeModels.HomeTopDeal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeTopDeal Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings also uses when it clears all bits
            // at the start of a pass.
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
            // Taking the snapshot and clearing under the lock keeps bits set by a setter during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.app.lulu.data.models.home.HomeModels.HomeTopDeal item = mItem;
        boolean itemTitleEquals = false;
        int itemTitleEqualNoTitleViewGONEViewVISIBLE = 0;

        // Mask 0x3 means the item changed or everything was invalidated. Example: a title of
        // "noTitle" gives GONE, a title of "Deals" gives VISIBLE with that text, and a null item
        // gives VISIBLE with null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read itemTitle == "noTitle"
                itemTitleEquals = "noTitle".equals(itemTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (itemTitleEquals) ? (View.GONE) : (View.VISIBLE)
                itemTitleEqualNoTitleViewGONEViewVISIBLE = ((itemTitleEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTopDealDiscounts, itemTitle);
            this.tvTitleTopDealDiscounts.setVisibility(itemTitleEqualNoTitleViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): (itemTitle == "noTitle") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (itemTitle == "noTitle") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
