/*
 * Binds an undeliverable cart item to its layout and routes a tap on the wishlist area to the view
 * model. Each setter stores its variable, sets its bit in mDirtyFlags (0x1 item, 0x2 position, 0x4
 * view model) and asks for a rebind; 0x8 marks a full refresh. executeBindings copies and clears
 * the flags under the lock. It writes the wishlist state, image, price and title when the item bit
 * or the refresh bit is set, and attaches the click listener only on a full refresh. The tap
 * handler reads the current item, position and view model at tap time.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUndeliverableBindingImpl extends ItemUndeliverableBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no ID map, all six views are located by their tags, which the constructor then
        // clears.
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback17;

    public ItemUndeliverableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUndeliverableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        this.cardView3.setTag(null);
        this.fabWishlist.setTag(null);
        this.imgProduct.setTag(null);
        this.txtFinalPrice.setTag(null);
        this.txtTitle.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0x9 and 0x8 & 0x8 are both non-zero, so a full refresh writes every view
                // and attaches the listener.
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
        // Ids 7, 8 and 19 select item, itemPosition and viewModel; any other id returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.cart.UndeliverableModel) variable);
        }
        else if (8 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.cart.UndeliverableModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // The position bit 0x2 and the view model bit 0x4 match neither 0x9 nor 0x8. These setters
        // therefore schedule a pass that changes no view, and the new values are read only when
        // the wishlist area is tapped.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Copying and clearing the flags inside the lock lets a setter that runs during this
            // pass mark a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.cart.UndeliverableModel mItem = this.mItem;
        boolean itemWishListed = false;
        java.lang.Integer itemPosition = this.mItemPosition;
        com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel viewModel = this.mViewModel;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x9 is non-zero, so all four item
        // views are written. With a null item the locals keep their defaults, so the icon gets
        // false and the image, price and title get null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (mItem != null) {
                    // read item.imageUrl
                    itemImageUrl = mItem.getImageUrl();
                    // read item.name
                    itemName = mItem.getName();
                    // read item.wishListed
                    itemWishListed = mItem.isWishListed();
                    // read item.price
                    itemPrice = mItem.getPrice();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.isInWishlist(this.fabWishlist, itemWishListed);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgProduct, itemImageUrl);
            // Price and name go through setHtmlText rather than plain text setting.
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtFinalPrice, itemPrice);
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtTitle, itemName);
        }
        // The listener never changes, so it is set only on a full refresh: after the constructor's
        // invalidateAll or after an explicit call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.viewWishlistOnClick.setOnClickListener(mCallback17);
        }
    }
    /**
     * This runs on a tap. The fields are copied to locals once, so the null checks and the call
     * see the same values.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.app.lulu.data.models.cart.UndeliverableModel item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // viewModel
        com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel viewModel = mViewModel;

        // With no view model or no item, the tap does nothing. itemPosition is passed as is and
        // may be null.
        if((viewModel) != (null)) {
            if(item != null) {
                viewModel.onWishlistClicked(item.getCode(), itemPosition);
            }

        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
