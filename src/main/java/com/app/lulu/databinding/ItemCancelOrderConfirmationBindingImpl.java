/*
 * Fills the confirmation row for one product with its image, name, description and the name of the
 * chosen cancellation reason. Setting the item, or a whole-object notification from it, sets bit
 * 0x1, and the initial full refresh sets 0x4. executeBindings rereads all four values when mask
 * 0x5 finds either bit. The view model is only stored and the row has no listeners, so data flows
 * one way, from the item to the views.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemCancelOrderConfirmationBindingImpl extends ItemCancelOrderConfirmationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 of the array from mapBindings are views without expressions, found by id.
     * Slots 0 to 4 hold the root and the four bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView51, 5);
        sViewsWithIds.put(R.id.spinner_layout, 6);
        sViewsWithIds.put(R.id.textView45, 7);
        sViewsWithIds.put(R.id.spinnerQty, 8);
        sViewsWithIds.put(R.id.imageView15, 9);
        sViewsWithIds.put(R.id.view11, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCancelOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCancelOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: the item at local id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.Spinner) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[10]
        );
        this.imageView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReason.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVariant.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, so every bound view is filled even before an item
        // is set. In that case each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Apart from 0x1, 0x4 is the only bit that mask 0x5 tests, so this bit alone forces a
            // full refresh.
            mDirtyFlags = 0x4L;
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
        // Uses the same ids as the editable row: 7 for the item and 19 for the view model. Any
        // other id returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.products.ProductsModel) variable);
        } else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.models.orders.products.ProductsModel Item) {
        // Listens to the new item at slot 0, so its whole-object notifications set 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel viewModel) {
        // Sets no flag and requests no rebind, because no view here reads the view model.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.app.lulu.data.models.orders.products.ProductsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.app.lulu.data.models.orders.products.ProductsModel Item, int fieldId) {
        // Only field id 0, the whole-object notification, refreshes the row. A notification for
        // any single property returns false and leaves the views as they are until the item is set
        // again or changes as a whole.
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
        // Copies and clears the bits under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.orders.products.ProductsModel item = mItem;
        java.lang.String itemSelectedCancellationReasonName = null;
        java.lang.String itemDescription = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;

        // For example, after setItem the bits are 0x1, and 0x1 & 0x5 is nonzero, so all four
        // values are read. A null item leaves them all null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.Image
                itemImage = item.getImage();
                // read item.name
                itemName = item.getName();
                // read item.selectedCancellationReasonName
                itemSelectedCancellationReasonName = item.getSelectedCancellationReasonName();
                // read item.description
                itemDescription = item.getDescription();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Null values reach the adapters unchanged: loadImage gets a null image, and the three
            // texts are set to null.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imageView17, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, itemSelectedCancellationReasonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, itemDescription);
        }
    }
}
