/*
 * Binds a returned-product card: from the ReturnRecords item it loads the image and sets the
 * quantity, title, price and description texts. No field of the item is observed, so the card
 * updates only when setItem or invalidateAll marks it dirty and the rebind runs executeBindings.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.details.ReturnRecords;

public class ItemReturnedProductsBindingImpl extends ItemReturnedProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression, keyed to their array slot; slots 0 to 5 are the root
        // and the five bound views, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_veg, 6);
        sViewsWithIds.put(R.id.view_veg_border, 7);
        sViewsWithIds.put(R.id.txt_price_old, 8);
        sViewsWithIds.put(R.id.quantity, 9);
        sViewsWithIds.put(R.id.view_separator4, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ItemReturnedProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, numbered 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemReturnedProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots. The argument order follows the superclass constructor; for example
        // txtQty gets bindings[3] and tvStatus gets bindings[11].
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
        );
        // Only the root and the five bound views have their tags cleared; quantity, tvStatus,
        // txtPriceOld, viewSeparator4, viewVeg and viewVegBorder come from sViewsWithIds and are
        // left untouched.
        this.cardRoot.setTag(null);
        this.itemImg.setTag(null);
        this.itemQuantity.setTag(null);
        this.txtItem.setTag(null);
        this.txtPriceNew.setTag(null);
        this.txtQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 marks a new item.
            mDirtyFlags = 0x2L;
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
        // Only id 7 is known here; any other id returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.details.ReturnRecords) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ReturnRecords Item) {
        // The item is not registered for observation, so edits to its fields after this call show
        // only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setItem that arrives during binding
        // queue a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        java.lang.String itemDescription = null;
        com.app.lulu.data.models.orders.details.ReturnRecords item = mItem;
        java.lang.String itemProductTitle = null;
        java.lang.String itemImg = null;
        java.lang.String itemPrice = null;

        // 0x3 covers both bits, so any dirty state rereads all five values; for example, after
        // setItem dirtyFlags is 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves every value null, which clears the texts and passes a null
                // source to loadImage.
                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.productTitle
                    itemProductTitle = item.getProductTitle();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.itemImg, itemImg);
            // The quantity value goes to the itemQuantity view, not the quantity view, and the
            // description fills txtQty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantity, itemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItem, itemProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceNew, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, itemDescription);
        }
    }
}
