/*
 * Binds a LargeImageUrl item to a layout made of a root ConstraintLayout and one image view.
 * setItem stores the item and sets bit 0x1 of a dirty mask, and invalidateAll sets bit 0x2; each
 * then requests a rebind. Later, executeBindings takes and clears the mask under the object's
 * lock. It reads the item's large image URL and passes it to the app's loadImage adapter, passing
 * null when no item is set.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLargeImageProductDetailsBindingImpl extends ItemLargeImageProductDetailsBinding {

    /**
     * Both lookup tables are null, so mapBindings finds each view through its binding tag in the
     * layout rather than by id.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLargeImageProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is the image view
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLargeImageProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first full bind.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setItem((com.app.lulu.data.models.product_details.LargeImageUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.product_details.LargeImageUrl Item) {
        // The item may be null; executeBindings then passes a null URL rather than skipping the
        // adapter call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.product_details.LargeImageUrl item = mItem;
        java.lang.String itemLargeImageUrl = null;

        // Mask 0x3 covers both bits, so a new item or a full invalidate rereads the URL. For
        // example, after setItem alone the mask is 0x1, and 0x1 & 0x3 = 1, so the image is
        // reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.largeImageUrl
                    itemLargeImageUrl = item.getLargeImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.image, itemLargeImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
