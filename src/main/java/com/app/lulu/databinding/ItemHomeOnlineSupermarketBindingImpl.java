/*
 * Fills the online supermarket section from its item. Only the image view is driven by data: it
 * gets the item's main image URL through the loadImage adapter. The RecyclerView is just captured
 * for outside code to configure. setItem and invalidateAll raise dirty bits and request a rebind,
 * and executeBindings snapshots and clears the bits under a lock before reading the URL and
 * applying it. The constructor ends with a full invalidate, so the image is bound once even before
 * an item arrives.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemHomeOnlineSupermarketBindingImpl extends ItemHomeOnlineSupermarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has an id but no binding expression, so it is registered here at slot 2
        // to be found by id during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvOnlineSuperMarket, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeOnlineSupermarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, image at 1, and the list at 2 as registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeOnlineSupermarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.imOnlineSuperMarket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All bits are replaced with 0x2. Because the binding test masks 0x3, either this
                // bit or the item bit 0x1 causes the image to be rebound.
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
        // Id 7 is the item. Other ids return false, so the caller can tell the variable was not
        // applied.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.home.HomeModels.HomeOnlineSupermarket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeOnlineSupermarket Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit, so both kinds of change are served by the next
            // executeBindings.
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
        com.app.lulu.data.models.home.HomeModels.HomeOnlineSupermarket item = mItem;
        java.lang.String itemMainImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the URL null, and loadImage is still called with that null.
                if (item != null) {
                    // read item.mainImageUrl
                    itemMainImageUrl = item.getMainImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs only when bit 0x1 or 0x2 was set, so a pass with no recorded change leaves
            // the image alone.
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
