/*
 * Binds a returned-product model to a card by reading its quantity, name, image and price and
 * handing them to text-setting and image-loading adapters. setItem records the model, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 to force a full refresh;
 * executeBindings takes a snapshot of the bits, clears them, and updates views when either bit is
 * set. The bits live in mDirtyFlags, which is read and written only under synchronized(this). Only
 * itemImg, itemQuantity, txtItem and txtPriceNew receive values; the other views are simply
 * located and stored.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyReturnsProductsBindingImpl extends ItemMyReturnsProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without bound values are located by id and given slots 5 to 12; slots 0 to 4 have
        // no entry, so they are located through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.view_veg, 5);
        sViewsWithIds.put(com.app.lulu.R.id.view_veg_border, 6);
        sViewsWithIds.put(com.app.lulu.R.id.txt_qty, 7);
        sViewsWithIds.put(com.app.lulu.R.id.txt_price_old, 8);
        sViewsWithIds.put(com.app.lulu.R.id.quantity, 9);
        sViewsWithIds.put(com.app.lulu.R.id.view_separator4, 10);
        sViewsWithIds.put(com.app.lulu.R.id.productClick, 11);
        sViewsWithIds.put(com.app.lulu.R.id.text_write_review, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMyReturnsProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, which covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyReturnsProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a parameter position in the parent constructor; for example
        // slot 11 is productClick and slot 3 is txtPriceNew, so reordering either side misassigns
        // the views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared only on the bound views and the card root, the views that were located
        // by tag and not by id.
        this.itemImg.setTag(null);
        this.itemQuantity.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtItem.setTag(null);
        this.txtPriceNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with the full-refresh bit; the next pass still runs
            // because 0x2 falls inside the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains set, that is, until executeBindings has
        // cleared them.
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
        // Item is the only variable handled here; any id other than 7 returns false and does not
        // touch mItem.
        if (7 == variableId) {
            setItem((com.app.lulu.view.ui.orders.my_returns.order_details.ReturnedOrderDetailsModel.ReturnProductsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.view.ui.orders.my_returns.order_details.ReturnedOrderDetailsModel.ReturnProductsModel Item) {
        // Updates the field, sets the item bit under the lock, notifies observers of property 7,
        // and schedules the binding pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so changes made inside the model object itself do
        // not refresh the views until setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under one lock means a setItem during the pass sets
            // the bit afresh and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgAttrValue = null;
        java.lang.Integer itemQuantity = null;
        java.lang.String itemQuantityInt = null;
        com.app.lulu.view.ui.orders.my_returns.order_details.ReturnedOrderDetailsModel.ReturnProductsModel item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;

        // Bit 0x1 (item) or 0x2 (full refresh) both select this block; with flags 0 nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.name
                    itemName = item.getName();
                    // read item.img
                    itemImgAttrValue = item.getImg();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // The Integer quantity is turned into text; for example a quantity of 3 becomes
                // "3", while a null quantity or null item leaves the text null.
                if (itemQuantity != null) {
                    // read (item.quantity).toString()
                    itemQuantityInt = (itemQuantity).toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image value and the price go to the app's own adapters, loadImage and
            // setHtmlText, while the quantity and name text use TextViewBindingAdapter.setText.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.itemImg, itemImgAttrValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantity, itemQuantityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItem, itemName);
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtPriceNew, itemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
