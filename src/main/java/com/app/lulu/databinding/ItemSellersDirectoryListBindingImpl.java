/*
 * Binds a seller directory entry to its row: the only value written is the seller name into
 * textSellerName, while the other views are only located by id and exposed as fields. setItem or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings takes and clears the
 * bits under a lock and sets the name when either bit is present. No observable fields are
 * watched, so a change inside an item that is already bound appears only after setItem or
 * invalidateAll is called again.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSellersDirectoryListBindingImpl extends ItemSellersDirectoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 15 of the 16-slot array are found by view id; slots 0 (the root) and 1 (the
        // seller name) are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.text_seller_status, 3);
        sViewsWithIds.put(R.id.layout_categories, 4);
        sViewsWithIds.put(R.id.text_categories, 5);
        sViewsWithIds.put(R.id.text_categories_value, 6);
        sViewsWithIds.put(R.id.layout_registered_since, 7);
        sViewsWithIds.put(R.id.text_registered_since, 8);
        sViewsWithIds.put(R.id.text_registered_since_value, 9);
        sViewsWithIds.put(R.id.layout_shipping_country, 10);
        sViewsWithIds.put(R.id.text_shipping_country, 11);
        sViewsWithIds.put(R.id.text_shipping_country_value, 12);
        sViewsWithIds.put(R.id.layout_know_more, 13);
        sViewsWithIds.put(R.id.btn_know_more, 14);
        sViewsWithIds.put(R.id.view1, 15);
    }

    /**
     * Bit 0x1 means a new item and 0x2 a full refresh. Starting with every bit set keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSellersDirectoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSellersDirectoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange below has no case to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[15]
                );
        this.clRoot.setTag(null);
        this.textSellerName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes null into the seller name until an item is set.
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
        // Id 7 is the item variable; any other id returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.view.ui.seller.model.SellerDirectoryListModel.SellerDirectoryList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.view.ui.seller.model.SellerDirectoryListModel.SellerDirectoryList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 alone is enough, because the 0x3 mask in executeBindings includes
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every change notification returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setItem that arrives during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSellerName = null;
        com.app.lulu.view.ui.seller.model.SellerDirectoryListModel.SellerDirectoryList item = mItem;

        // The 0x3 mask covers both bits, so a new item or a full refresh rereads the name. A null
        // item leaves itemSellerName null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.sellerName
                    itemSellerName = item.getSellerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSellerName, itemSellerName);
        }
    }
}
