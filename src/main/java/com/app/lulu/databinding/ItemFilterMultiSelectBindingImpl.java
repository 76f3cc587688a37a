/*
 * Shows one multi-select filter option: its name in the text view, plus a selected or unselected
 * marker. setItem stores the model and requests a rebind. executeBindings then writes the name and
 * passes the selected state and its negation to the two marker views. The model is never
 * registered as an observable, so changes made inside the same model object only appear after
 * setItem or invalidateAll is called again.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterMultiSelectBindingImpl extends ItemFilterMultiSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.app.lulu.R.id.barrier, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilterMultiSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, kept privately; the 0 passed to super means no
     * observable local fields are tracked.
     */
    private ItemFilterMultiSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtItemName.setTag(null);
        this.viewChecked.setTag(null);
        this.viewUnchecked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; together with the item bit 0x1 it forms the 0x3 mask
            // that executeBindings checks.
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
        // Only id 7 maps to setItem; the cast throws ClassCastException if the object is of
        // another type.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.product_lists.filter.FilterMultiSelectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.product_lists.filter.FilterMultiSelectModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field is ever registered, in line with the zero local field
        // count passed in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.product_lists.filter.FilterMultiSelectModel item = mItem;
        java.lang.String itemName = null;
        boolean itemSelected = false;
        boolean _boolean = false;

        // A null item leaves the name null and selected false, so the unchecked view receives true
        // and the checked view false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected = item.isSelected();
                }


                // read !item.selected
                _boolean = !itemSelected;
        }
        // All three views are rewritten together. For example, calling setItem sets 0x1, and 0x1 &
        // 0x3 is nonzero, so the name is set again along with both markers.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, itemName);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewChecked, itemSelected);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewUnchecked, _boolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
