/*
 * Fills the triple-banner title from a HomeTripleBanner item and hides the title when it equals
 * "noTitle". setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings then takes a snapshot of the bits under the lock and rewrites the title text and
 * visibility. The RecyclerView is only found and held; this code gives it no adapter or data.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemHomeTripleBannerBindingImpl extends ItemHomeTripleBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_triple_banner is found by its id and stored in slot 2, next to the root at 0 and the
        // title at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_triple_banner, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemHomeTripleBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTripleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is a LinearLayoutCompat here, so the cast holds only while the layout's root
        // element keeps that type.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleBrandsYouLove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so a full invalidation
                // refreshes the title.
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
        // Only variable id 7 maps to setItem; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.home.HomeModels.HomeTripleBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeTripleBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings holds while it reads and
            // clears the flags.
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
            // Clearing while holding the lock means a setItem call during this pass sets its bit
            // again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.app.lulu.data.models.home.HomeModels.HomeTripleBanner item = mItem;
        boolean itemTitleEquals = false;
        int itemTitleEqualNoTitleViewGONEViewVISIBLE = 0;

        // Example: an item titled "noTitle" hides the title with GONE; any other title, or a null
        // item (which leaves itemTitle null), gives VISIBLE with that text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read itemTitle == "noTitle"
                itemTitleEquals = ("noTitle").equals(itemTitle);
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBrandsYouLove, itemTitle);
            this.tvTitleBrandsYouLove.setVisibility(itemTitleEqualNoTitleViewGONEViewVISIBLE);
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
