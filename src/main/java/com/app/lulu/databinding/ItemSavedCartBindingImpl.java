/*
 * Binds the saved-cart row. setItem and setListener each set a dirty bit and request a rebind, and
 * executeBindings later writes the cart name, a formatted item count and the button's click
 * handler. No observable fields are tracked, so changes made inside a SavedCartModel show only
 * after setItem or invalidateAll is called again. The button receives a reusable
 * OnClickListenerImpl wrapper around the caller's listener rather than the listener itself.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lulu.R;
import com.app.lulu.data.models.saved_cart.Product;
import com.app.lulu.data.models.saved_cart.SavedCartModel;

import java.util.List;

public class ItemSavedCartBindingImpl extends ItemSavedCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the separator has an id but no expression; it takes slot 4, after the root, name,
        // quantity and button in slots 0 to 3.
        sViewsWithIds.put(R.id.view_separator_saved_cart, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 means item, 0x2 means listener, and 0x4 means a full refresh; -1 marks everything
     * dirty before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSavedCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSavedCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the model is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.btnMoveToCart.setTag(null);
        // The base class has no field for the root ConstraintLayout, so it is kept here to clear
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtItemQuantity.setTag(null);
        this.txtSavedCartItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x6 checks, so the first pass sets both
                // texts and the click handler.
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
        // Only ids 7 (item) and 10 (listener) are accepted; any other id returns false and changes
        // nothing.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.saved_cart.SavedCartModel) variable);
        }
        else if (10 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.saved_cart.SavedCartModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every field-change callback
        // returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so setters called during the pass
            // mark new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedCartModel item = mItem;
        String itemCartName = null;
        View.OnClickListener listener = mListener;
        String txtItemQuantityAndroidStringNumberItemsItemProductsSize = null;
        OnClickListenerImpl listenerOnClick = null;

        // An item change or a full refresh recomputes both texts. Example: a cart with 3 products
        // formats R.string.number_items with 3, while a null item leaves the name null and formats
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {
            List<Product> itemProducts = null;
            if (item != null) {
                itemCartName = item.getCartName();
                itemProducts = item.getProducts();
            }
            // a missing product list counts as zero items
            int itemProductsSize = itemProducts != null ? itemProducts.size() : 0;
            // The string comes from the quantity view's resources, so it follows that view's
            // configuration.
            txtItemQuantityAndroidStringNumberItemsItemProductsSize = txtItemQuantity.getResources().getString(R.string.number_items, itemProductsSize);
        }
        // With a null listener no wrapper is used and listenerOnClick stays null, which clears the
        // button's handler below.
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {
            // The wrapper is created once and then reused; later listener changes only replace its
            // target.
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnMoveToCart.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txtItemQuantity, txtItemQuantityAndroidStringNumberItemsItemProductsSize);
            TextViewBindingAdapter.setText(this.txtSavedCartItem, itemCartName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the button never holds a wrapper around nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener most recently passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Listener
        flag 2 (0x4L): null
    flag mapping end*/
}
