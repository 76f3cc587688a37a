/*
 * Binds the trending-now seller item layout to a TrendingNowList by writing the item's name into
 * an inner text view that only this class holds. setItem stores the item, sets bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock and writes the name when either bit is set.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemTrendingNowSellersBindingImpl extends ItemTrendingNowSellersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image, at slot 2, is found by ID. Slots 0 and 1 are the root and the name text,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.image_product, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemTrendingNowSellersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendingNowSellersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.clRoot.setTag(null);
        // This view is kept private because the parent type has no public field for it. Within
        // this class, executeBindings is its only writer.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass writes the name, or
        // null if no item has been set yet.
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
        // Id 7 is the item variable; any other id returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.view.ui.seller.model.TrendingNowModel.TrendingNowList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.view.ui.seller.model.TrendingNowModel.TrendingNowList Item) {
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
        // Copying and clearing the flags inside the lock lets a setItem call made during this pass
        // mark a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.seller.model.TrendingNowModel.TrendingNowList mItem = this.mItem;
        java.lang.String itemName = null;

        // 0x3 covers a new item (0x1) and a full refresh (0x2). For example, flags of 0x2 give 0x2
        // & 0x3 = 0x2, so the name is written even if the item never changed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.name
                    itemName = mItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
