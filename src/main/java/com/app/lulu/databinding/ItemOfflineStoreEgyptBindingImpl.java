/*
 * Shows one offline store entry in its row view by writing the model's name into tvPincodePlace.
 * setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits under the object's lock, then pushes the name to the view. The image
 * view is only looked up and never receives data.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemOfflineStoreEgyptBindingImpl extends ItemOfflineStoreEgyptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is found by its id rather than by a tag, and it goes into slot 2 of the
        // bindings array.
        sViewsWithIds.put(R.id.imageView3, 2);
    }

    public ItemOfflineStoreEgyptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array (indices 0 to 2) from the root. Slots not named in
        // sViewsWithIds are filled from the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOfflineStoreEgyptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found this view by its tag, so the tag is cleared once the view is stored in
        // its field.
        this.layout.setTag(null);
        this.tvPincodePlace.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs before any item is given. With no item yet, null is
        // pushed as the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by 0x2. That value
                // still falls inside the 0x3 mask that executeBindings checks.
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
        // Only variable id 7 is accepted, the same id setItem reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.account.OfflineStoreEgyptModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.account.OfflineStoreEgyptModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. For example, flags of 0 become 0x1, and 0x1 & 0x3
            // = 1 makes the next executeBindings rewrite the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed to super is 0), so a
        // field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setItem arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.app.lulu.data.models.account.OfflineStoreEgyptModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, so null replaces whatever store name the view
                // showed before.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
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
