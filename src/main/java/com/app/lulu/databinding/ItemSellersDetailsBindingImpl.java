/*
 * Binds one seller row to a SellerList item: the shop name and formatted price go to two text
 * views, and the item's observable selected flag drives both the row background and the check box.
 * Setting the item or invalidating sets bits in mDirtyFlags and schedules a rebind, and a change
 * to the watched selected flag arrives through onFieldChange with its own bit. executeBindings
 * then takes and clears those bits and rewrites only the views whose inputs changed,
 * re-registering the listener on the selected flag of whichever item is current.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;

public class ItemSellersDetailsBindingImpl extends ItemSellersDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 4 to 7 of the 8-slot array
        // built by mapBindings; slots 0 to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_sold_by, 4);
        sViewsWithIds.put(R.id.txt_delivery, 5);
        sViewsWithIds.put(R.id.txt_delivery_value, 6);
        sViewsWithIds.put(R.id.txt_price_text, 7);
    }

    /**
     * Bit 0x1 means the selected flag changed, 0x2 a new item, 0x4 a full refresh. Starting with
     * every bit set keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSellersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSellersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields watched, which is the item's selected flag in
        // local slot 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.clRoot.setTag(null);
        this.radioSeller.setTag(null);
        this.txtPrice.setTag(null);
        this.txtSoldByValue.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the full-refresh bit and schedules the first
        // pass, so the row shows an unchecked box, the unselected background and empty text before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is kept, but nothing is lost, because both the 0x7 and 0x6
            // masks in executeBindings include 0x4.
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
        // Id 7 is the item variable; any other id returns false, telling the caller this layout
        // has no such variable.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.product_details.SellerListModel.SellerList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.product_details.SellerListModel.SellerList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the shop name and price as well as the selected
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 stands for the whole ObservableBoolean value. Setting 0x1 and returning true
     * asks the base class for a rebind, and that pass rewrites only the background and the check
     * box.
     */
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change made while the views are
        // updating sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShopName = null;
        com.app.lulu.data.models.product_details.SellerListModel.SellerList item = mItem;
        boolean itemSelectedGet = false;
        java.lang.String itemFormattedPrice = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        android.graphics.drawable.Drawable drawableBgVariantSelectedRClrClRcBgVariantUnselected = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // Text values are read only for a new item or a full refresh; a lone selected
                // toggle (flags 0x1) skips this and leaves both text views untouched.
                if (item != null) {
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.formattedPrice
                    itemFormattedPrice = item.getFormattedPrice();
                }
            }

                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                // Runs on every pass under 0x7 so the listener follows the current item's selected
                // flag; a null item or flag passes null and drops the old registration.
                updateRegistration(0, itemSelected);


                // A missing item or flag leaves itemSelectedGet false, which picks
                // bg_variant_unselected and unchecks the box.
                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.selected.get() ? R.drawable.bg_variant_selected : R.drawable.bg_variant_unselected
                drawableBgVariantSelectedRClrClRcBgVariantUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(clRoot.getContext(), 
                        itemSelectedGet ? com.app.lulu.R.drawable.bg_variant_selected : com.app.lulu.R.drawable.bg_variant_unselected);

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background drawable is loaded through AppCompatResources with clRoot's context
            // on each pass that reaches this block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, drawableBgVariantSelectedRClrClRcBgVariantUnselected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSeller, itemSelectedGet);
        }
        // Example: setItem on a new seller gives flags 0x2, so this block and the one above both
        // run; a null item writes null into both text views.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setHtmlText(this.txtPrice, itemFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSoldByValue, itemShopName);
        }
    }
}
