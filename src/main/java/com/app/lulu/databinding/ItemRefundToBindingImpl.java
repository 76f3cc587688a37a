/*
 * Binds one refund-destination row to a RefundToModel: its payment type name goes into tvRundTo
 * and its selected ObservableBoolean drives radioSlot. Setting the item sets bit 0x2, a change of
 * selected sets 0x1 through registration slot 0, and invalidateAll sets 0x8. executeBindings
 * clears these bits under the lock and writes only the views the set bits cover. The view model is
 * stored, but no binding here reads it.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRefundToBindingImpl extends ItemRefundToBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries a binding expression, so mapBindings finds all three by tag and
        // needs no id table.
        sViewsWithIds = null;
    }
    /**
     * -1 marks everything stale until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    // region constructors
    public ItemRefundToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2: the root layout, the radio button and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRefundToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable registration, slot 0 for item.selected.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cslRoot.setTag(null);
        this.radioSlot.setTag(null);
        this.tvRundTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xb and 0xa, so the first pass sets both the checked state
                // and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // item
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.cancel.RefundToModel) variable);
        }
        // viewModel
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.models.orders.cancel.RefundToModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no flag and calls neither notifyPropertyChanged nor a
     * rebind, since executeBindings never reads the view model.
     */
    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // A change of the observable value (fieldId 0) sets 0x1 and returns true so the base class
        // rebinds; other ids are ignored.
        switch (fieldId) {
            // the observable value changed
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means any later change starts a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.orders.cancel.RefundToModel item = mItem;
        java.lang.String itemPaymentTypeName = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedBoolean = false;

        if ((dirtyFlags & 0xbL) != 0) {


                // 0xa means the item was replaced or everything was invalidated; only then is the
                // name re-read, so toggling selected (0x1) leaves the text alone.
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
            // Moves slot 0 to the current item's ObservableBoolean; with a null item the old
            // registration is dropped, so the previous model's toggles stop reaching this row.
            updateRegistration(0, itemSelected);


                // A null item or a null selected leaves the radio button unchecked.
                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedBoolean = itemSelected.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: selected flips to true, flag 0x1 is set, and this call alone runs with true
            // while tvRundTo is not touched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSlot, itemSelectedBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only under 0xa, matching the read above; a null item sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRundTo, itemPaymentTypeName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
