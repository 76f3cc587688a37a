/*
 * Binds a search-result product row, where the only data-driven part is the visibility of a plain
 * view controlled by the last-item flag. The thumbnail, name and arrow are only exposed as fields
 * and get no values here. setIsLastItem marks bit 0x1 and invalidateAll marks 0x2. executeBindings
 * clears the flags under the lock and applies the negated flag whenever either bit is set.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSearchResultProductBindingImpl extends ItemSearchResultProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The thumbnail, product name and arrow are located by id into slots 2 to 4; only the root
        // and slot 1 carry tags, so only those two get cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_product_thumb, 2);
        sViewsWithIds.put(R.id.txt_product_name, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemSearchResultProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order sets the fields: 4 is the arrow, 2 the thumbnail and 3 the name text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the view whose visibility condition follows isLastItem.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-refresh bit, so the first
                // pass still runs the visibility binding.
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
        // Only id 6 is handled; id 7, which the category row uses for its item, returns false
        // here.
        if (6 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // ORs so that a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Reading and zeroing under one lock keeps a concurrent setter's bit from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        boolean isLastItemBoolean = false;

        // Example: setIsLastItem(true) gives flags 0x1, and 0x1 & 0x3 is nonzero, so the value
        // becomes !true, which is false; a null flag unboxes to false and yields true.
        if ((dirtyFlags & 0x3L) != 0) {




                // read !isLastItem
                isLastItemBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only this view is updated; the text and image views are left as they are.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView1, isLastItemBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): null
    flag mapping end*/
}
