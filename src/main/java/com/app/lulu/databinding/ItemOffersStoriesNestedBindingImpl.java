/*
 * Binds an OffersStoriesNested item to a layout made of a ConstraintLayout root holding one
 * ShapeableImageView, loading the item's image string into that view through
 * BindingAdaptersKt.loadImage. Callers hand in the item with setItem or setVariable; each change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those
 * bits under the object lock before it touches the view. The constructor calls invalidateAll, so
 * the first pass always runs.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOffersStoriesNestedBindingImpl extends ItemOffersStoriesNestedBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates both
     * views through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemOffersStoriesNestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 2 covers index 0 for the root and index 1 for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOffersStoriesNestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has used the binding tags to locate the views, the tags are reset to
        // null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and invalidateAll replaces that
        // with 0x2, so the first executeBindings sees only the refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and falls inside the 0x3 mask that executeBindings
                // checks, so the image loads even if no item was ever set.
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
        // Id 7 is the item variable; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OffersStoriesNested) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.offers.OffersStoriesNested Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The super constructor was given 0 tracked fields, so no observable field change ever
     * triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem that runs during
            // this pass sets a fresh bit and schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.app.lulu.data.models.offers.OffersStoriesNested item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, after setItem the flags are 0x1 and 0x1 & 0x3 is nonzero, so the
                // image loads; a null item leaves itemImage null and loadImage is still called
                // with null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.mboundView1, itemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
