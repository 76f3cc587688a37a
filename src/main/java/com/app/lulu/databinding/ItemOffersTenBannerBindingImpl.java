/*
 * Concrete binding for the ten-banner item. It captures the root, an image view and a
 * RecyclerView, and on each rebind loads the item's main image URL into the image view with
 * BindingAdaptersKt.loadImage. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under the lock and acts when either bit is
 * set. The RecyclerView is only exposed as a field and is not bound to any value here.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemOffersTenBannerBindingImpl extends ItemOffersTenBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is not bound to any value, so mapBindings finds it by its view id and
        // places it in slot 2 instead of finding it by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvOnlineSuperMarket, 2);
    }

    public ItemOffersTenBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 for the root, 1 for the image view and 2 for the RecyclerView
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOffersTenBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Only the two views that were found by tag have their tags reset, because the
        // RecyclerView was located by id.
        this.cslRoot.setTag(null);
        this.imOnlineSuperMarket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies inside the 0x3 mask, so it forces the image
                // load even while the item is still null.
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
        // Variable id 7 maps to the item, and any other id is rejected with false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OffersModel.OffersTenBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.offers.OffersModel.OffersTenBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed; the setter then notifies listeners of id 7 before it
            // schedules the rebind.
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
            // The snapshot and the reset happen together, so a setItem that runs at the same time
            // is deferred to the next pass rather than dropped.
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.offers.OffersModel.OffersTenBanner item = mItem;
        java.lang.String itemMainImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and loadImage then receives null.
                if (item != null) {
                    // read item.mainImageUrl
                    itemMainImageUrl = item.getMainImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imOnlineSuperMarket, itemMainImageUrl);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
