/*
 * Binds a saved-cart Product row in the from-cart list. The item, listener and
 * SavedCartFromCartViewModel setters each set a dirty bit and request a rebind; executeBindings
 * later writes the image, name and prices from the item. The plain listener reaches the
 * move-to-cart button through a reusable wrapper, while one fixed callback on the card view sends
 * taps to the view model's onProductClicked with the current item. mDirtyFlags, guarded by
 * synchronized(this), is the state the setters and the binding pass share.
 */
package com.app.lulu.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSavedCartFromCartBindingImpl extends ItemSavedCartFromCartBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator is reached by id, in slot 7 of the 8-slot array; slots 0 to 6 are
        // tagged views located by mapBindings.
        sViewsWithIds.put(com.app.lulu.R.id.view_separator_wishlist_item, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Callbacks
    private final android.view.View.OnClickListener mCallback32;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSavedCartFromCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSavedCartFromCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on the views found by tag; the separator, found by id, is left
        // alone.
        this.btnMoveToCart.setTag(null);
        this.cardView1.setTag(null);
        this.imgItem1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productNewPrice.setTag(null);
        this.productOldPrice.setTag(null);
        this.txtProductName1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone. Every mask in executeBindings (0x9, 0xa, 0x8) includes that
                // bit, so every view is written.
                mDirtyFlags = 0x8L;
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
        // Ids match those the setters pass to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.saved_cart.Product) variable);
        }
        else if (10 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.saved_cart.Product Item) {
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
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4; the view model is read only when the card
            // is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
            // Swaps out the flags under the lock, so setters running during this pass mark bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.saved_cart.Product item = mItem;
        android.view.View.OnClickListener listener = mListener;
        com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel viewModel = mViewModel;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;
        java.lang.String itemCurrentPrice = null;
        java.lang.String itemOldPrice = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the four strings stay null, and the views receive null text and
                // a null image URL.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.currentPrice
                    itemCurrentPrice = item.getCurrentPrice();
                    // read item.oldPrice
                    itemOldPrice = item.getOldPrice();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // A null listener leaves the local wrapper null, which clears the button's
                // listener below; otherwise the cached wrapper is retargeted.
                if (listener != null) {
                    // wrap listener::onClick
                    if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                        this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnMoveToCart.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // The card callback and the strikeThrough call (with a null second argument) depend on no
        // variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView1.setOnClickListener(mCallback32);
            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.productOldPrice, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgItem1, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNewPrice, itemCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOldPrice, itemOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName1, itemName);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.app.lulu.data.models.saved_cart.Product item = mItem;
        // viewModel
        com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mItem and mViewModel are read at click time. With a null view model the click does
        // nothing, while a null item is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onProductClicked(item);
        }
    }
    /**
     * One wrapper instance is reused; setValue returns null for a null target, so no wrapper is
     * attached in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since executeBindings calls setValue only with a non-null
            // listener and attaches the wrapper only when setValue returned it.
            this.value.onClick(arg0);
        }
    }
}
