/*
 * Binds one OffersScrollableBannerNested item to a two-view layout, writing only the item's image
 * into ivScrollableBanner. setItem sets bit 0x1 in mDirtyFlags and invalidateAll sets 0x2, and
 * either one then requests a rebind. executeBindings later swaps the flags to zero under the
 * object lock and, if either bit was set, passes the image to loadImage. The root layoutRoot is
 * held but never written.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOffersNestedScrollableBannerBindingImpl extends ItemOffersNestedScrollableBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOffersNestedScrollableBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the banner image, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOffersNestedScrollableBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once the views are held in fields.
        this.ivScrollableBanner.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, so the first pass finds every view in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x2; the OR in setItem then adds
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setItem or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only id handled; any other id returns false with no effect.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OffersScrollableBannerNested) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.models.offers.OffersScrollableBannerNested Item) {
        this.mItem = Item;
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
            // Read and clear happen together under the lock, so a concurrent setItem sets a bit
            // for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String itemImage = null;
        com.app.lulu.data.models.offers.OffersScrollableBannerNested item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemImage null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called for either dirty bit, so a null item passes null on to loadImage rather than
            // keeping the previous image.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.ivScrollableBanner, itemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
