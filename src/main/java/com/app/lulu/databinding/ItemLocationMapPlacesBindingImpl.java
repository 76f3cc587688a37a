/*
 * Shows a map place's name in a row. setItem stores a MapPlacesModel and sets bit 0x1 of a dirty
 * mask, invalidateAll sets bit 0x2, and each asks the runtime to rebind. executeBindings reads and
 * zeroes the mask under the lock. If either bit was set, it writes the place name into
 * tvPincodePlace, writing null when there is no item. The image view is held only as a reference.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemLocationMapPlacesBindingImpl extends ItemLocationMapPlacesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * imageView3 is the only view looked up by id, at index 2; the root and the text view come
     * from binding tags at indexes 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView3, 2);
    }

    public ItemLocationMapPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocationMapPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read on the two tag-located views, then links the root
        // to this binding and schedules the first bind.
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
        // 7 is the id routed to setItem; the cast fails with ClassCastException if a
        // non-MapPlacesModel value is passed under that id.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.account.MapPlacesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.account.MapPlacesModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings swaps the
            // mask at the same moment.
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
            // Copying and zeroing together means changes made after this point set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.account.MapPlacesModel item = mItem;
        java.lang.String itemName = null;

        // Mask 0x3 matches a new item (0x1) or a full invalidate (0x2). With a null item, itemName
        // stays null and the text is set to null.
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
