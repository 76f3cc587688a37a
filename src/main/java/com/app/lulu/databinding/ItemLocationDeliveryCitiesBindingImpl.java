/*
 * Fills the delivery city row. setItem stores a LuluCity and sets bit 0x1 of a dirty mask,
 * invalidateAll sets bit 0x2, and both request a rebind. When the data binding runtime runs
 * executeBindings, that method takes and clears the mask under the lock. It writes the city's name
 * into tvPincodePlace through TextViewBindingAdapter.setText, using null when no item is set.
 * imageView3 is only referenced and never bound to data.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemLocationDeliveryCitiesBindingImpl extends ItemLocationDeliveryCitiesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only imageView3 is located by id, at index 2; the root at index 0 and the text view at index
     * 1 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView3, 2);
    }

    public ItemLocationDeliveryCitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: indexes 0 and 1 come from tags and index 2 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocationDeliveryCitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two views found by tag get their tags cleared; imageView3 was matched by id.
        this.layout.setTag(null);
        this.tvPincodePlace.setTag(null);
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
        // Id 7 is the one this binding maps to item. Any other id leaves the binding untouched and
        // returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.remote.responses.account.DeliveryCitiesApi.LuluCity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.remote.responses.account.DeliveryCitiesApi.LuluCity Item) {
        // Stores the city before raising bit 0x1, so the next executeBindings reads this value.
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
        com.app.lulu.data.remote.responses.account.DeliveryCitiesApi.LuluCity item = mItem;
        java.lang.String itemName = null;

        // Either bit in mask 0x3 triggers a rewrite. After invalidateAll the mask is 0x2, and 0x2
        // & 0x3 = 2, so the name is set again even when the item is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPincodePlace, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
