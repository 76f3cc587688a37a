/*
 * Binds one OffersRoundCategoriesNested item to a row made of a root ConstraintLayout, the
 * parent's imgOrders image view and a private TextView. setItem stores the item and sets bit 0x1
 * of mDirtyFlags, while invalidateAll sets bit 0x2, and both then request a rebind.
 * executeBindings runs later: it takes and clears the flags under the object lock and, when either
 * bit is set, reads the item's title and image and writes them to the views. A null item still
 * triggers the writes, with both values null.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOffersNestedRoundCategoriesBindingImpl extends ItemOffersNestedRoundCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOffersNestedRoundCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array that mapBindings fills from the tagged views;
        // the private constructor reads slot 0 as the root layout, 1 as the image and 2 as the
        // title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOffersNestedRoundCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Each mapped view has its tag cleared once it is held in a field, so the tags used for
        // lookup do not stay on the views.
        this.imgOrders.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first binding pass can write to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value and leaves only 0x2 set; a
                // later setItem makes it 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 maps to setItem; any other id returns false and changes nothing. A
        // non-matching object under id 7 throws ClassCastException at the cast.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OffersRoundCategoriesNested) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.models.offers.OffersRoundCategoriesNested Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 7 changed before asking for the rebind.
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
            // Copying and zeroing in one locked step means a setItem arriving during this pass
            // sets a fresh bit for the next pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        com.app.lulu.data.models.offers.OffersRoundCategoriesNested item = mItem;

        // Mask 0x3 tests both bits: a new item (0x1) or a full invalidation (0x2) re-reads the
        // item, while flags of 0 skip every read and write.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the reads, so a null item sends a null image and a null
            // title to the views rather than leaving the old values.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgOrders, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
