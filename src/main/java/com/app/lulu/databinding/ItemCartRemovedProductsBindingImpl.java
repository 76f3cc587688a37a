/*
 * Renders a non-serviceable product row as its position, a dot and the product name in one text
 * view. setItem and setPosition store their value, set a dirty bit and schedule a rebind;
 * executeBindings reads and clears the bits and rewrites the text. The item is not observed, so
 * changes made inside an item already set show only after setItem is called again.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemCartRemovedProductsBindingImpl extends ItemCartRemovedProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView3 is found by id only; no binding expression writes to it.
        sViewsWithIds.put(R.id.imageView3, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartRemovedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, 1 for the text view and 2 for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCartRemovedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.appCompatTextView11.setTag(null);
        // The root is kept in its own field because the parent class has no slot for it; clearing
        // its tag removes the binding marker.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x7 mask, so the first pass writes the text even if no
                // variable has been set.
                mDirtyFlags = 0x4L;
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
        // Only ids 7 and 13 are accepted; any other id returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse.NonServiceableProducts) variable);
        }
        else if (13 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse.NonServiceableProducts Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits 0x1 and 0x2 both feed the single 0x7 mask, so changing either value rebuilds
            // the whole text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no field is registered for observation.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setter running during the bind
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse.NonServiceableProducts item = mItem;
        java.lang.String position = mPosition;

        java.lang.String positionDotItemName = null;
        java.lang.String itemName = null;
        java.lang.String positionDot = null;

        // Example: position "2" and item name "Rice" give "2. Rice". Java string joining turns
        // null into "null", so a null item gives "2. null" and a null position gives "null. Rice".
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }

                    // read (position) + (". ")
                    positionDot = (position) + (". ");

                    // read ((position) + (". ")) + (item.name)
                    positionDotItemName = (positionDot) + (itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView11, positionDotItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
