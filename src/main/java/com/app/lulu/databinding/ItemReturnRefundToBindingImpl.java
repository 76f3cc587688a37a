/*
 * Binds a refund-destination row: the RefundToModel's payment type name fills both the checkbox
 * label and a text view, and its observable selected flag checks both the checkbox and the radio
 * button. Two sources mark the row dirty: setItem for a new item, and onFieldChange when the
 * watched selected flag changes. executeBindings uses separate bit masks, so a change to the flag
 * alone rewrites only the checked states.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.orders.cancel.RefundToModel;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;

public class ItemReturnRefundToBindingImpl extends ItemReturnRefundToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view needs an id-based lookup; all four views, root included, are bound and found by
        // tag.
        sViewsWithIds = null;
    }

    // variables
    private long mDirtyFlags = -1L;

    public ItemReturnRefundToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root in slot 0 and three tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemReturnRefundToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed slot is used for item.selected, not for the item itself.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.cbSetAsDefaultSelector.setTag(null);
        this.cslRoot.setTag(null);
        this.radioSlot.setTag(null);
        this.tvRundTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; the others are 0x1 for the selected flag and 0x2 for
            // the item.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.cancel.RefundToModel) variable);
        } else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RefundToModel Item) {
        // The item itself is not registered for change notifications, so a new paymentTypeName
        // shows only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReturnOrderViewModel ViewModel) {
        // Stored only; it sets no bit, and the bindings never read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Called when the watched ObservableBoolean reports a change; field id 0 sets the selected bit
     * 0x1.
     */
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPaymentTypeName = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        com.app.lulu.data.models.orders.cancel.RefundToModel item = mItem;
        boolean ItemSelectedBoolean = false;

        // 0xb is 0x1 | 0x2 | 0x8, covering the selected flag, the item and the full-refresh bits.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa leaves out 0x1, so the name is read only when the item changed or on a full
            // refresh. For example, flipping selected gives dirtyFlags 0x1: 0x1 & 0xa = 0 leaves
            // the texts alone, while 0x1 & 0xb = 1 rebinds the checked states.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.paymentTypeName
                        itemPaymentTypeName = item.getPaymentTypeName();
                    }
            }
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }

            // Points observed slot 0 at the current item's flag on each pass through this branch,
            // so notifications follow the flag of the item now shown.
            updateRegistration(0, itemSelected);


            // A null item or a null flag leaves the value false, which unchecks both controls.
            if (itemSelected != null) {
                // read item.selected.get()
                ItemSelectedBoolean = itemSelected.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The checkbox receives the same text as tvRundTo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSetAsDefaultSelector, itemPaymentTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRundTo, itemPaymentTypeName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSetAsDefaultSelector, ItemSelectedBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSlot, ItemSelectedBoolean);
        }
    }
}
