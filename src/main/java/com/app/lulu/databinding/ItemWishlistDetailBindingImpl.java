/*
 * Binds one wishlist product row: it copies a Product's image URL, name, prices, description and
 * express-delivery flag into the row's views and wires three click targets. Setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose inputs changed. The remove view and the view at slot
 * 9 send clicks through numbered callbacks into _internalCallbackOnClick, which reads the current
 * view model at click time. The move-to-cart view forwards clicks to the caller's listener through
 * a reused OnClickListenerImpl.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemWishlistDetailBindingImpl extends ItemWishlistDetailBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 10 to 12 of the
        // bindings array, after the tagged views at 0 to 9, so the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_1, 10);
        sViewsWithIds.put(R.id.view_separator_wishlist_item, 11);
        sViewsWithIds.put(R.id.view7, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    // OnClickListener Callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Bit 0x1 marks the item as changed, 0x2 the listener, 0x4 the view model and 0x8 everything.
     * Starting at -1, with all bits set, means a binding is pending from the start. Higher bits
     * are only used as scratch flags inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemWishlistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, using layout tags for
        // slots 0 to 9 and sViewsWithIds for slots 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWishlistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields and hands the views in slots 1 to 8 and 10 to 12 to the
        // base class. Slot 0, the root, and slot 9, the clickable view, stay in this class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        // The layout tags that mapBindings used to find each view are cleared once the views are
        // captured.
        this.imgDelivery.setTag(null);
        this.imgItem1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.productNewPrice.setTag(null);
        this.productOldPrice.setTag(null);
        this.txtMoveCart.setTag(null);
        this.txtProductColor.setTag(null);
        this.txtProductName1.setTag(null);
        this.txtRemove.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback62 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings apply every binding, including the click listeners that
        // are set only under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x8 alone already makes every branch
                // in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.wishlist.Product) variable);
        }
        else if (10 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.wishlist.WishlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.wishlist.Product Item) {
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
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.wishlist.WishlistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the view model in executeBindings, so bit 0x4 alone changes nothing on
            // screen. The click callbacks pick up the new value when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this binding, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets setters that run during this pass mark
        // new work for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        int itemHasExpressDeliveryVisibility = 0;
        java.lang.String itemDescription = null;
        java.lang.Boolean itemHasExpressDelivery = null;
        boolean itemDescriptionIsSet = false;
        boolean boolHasExpress = false;
        java.lang.String itemCurrentPrice = null;
        java.lang.String itemName = null;
        int itemDescriptionLength = 0;
        java.lang.String itemOldPrice = null;
        com.app.lulu.data.models.wishlist.Product item = mItem;
        android.view.View.OnClickListener listener = mListener;
        com.app.lulu.view.ui.account.wishlist.WishlistViewModel viewModel = mViewModel;

        // Mask 0x9 means the item changed or everything was invalidated. With a null item every
        // value keeps its default: the texts are null, the description length is 0 and the express
        // flag is false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.currentPrice
                    itemCurrentPrice = item.getCurrentPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.hasExpressDelivery
                    itemHasExpressDelivery = item.getHasExpressDelivery();
                    // read item.oldPrice
                    itemOldPrice = item.getOldPrice();
                }
                // read item.description.length()
                itemDescriptionLength = (((itemDescription) != (null))) ? (itemDescription.length()) : (0);
                // read safeUnbox(item.hasExpressDelivery)
                boolHasExpress = androidx.databinding.ViewDataBinding.safeUnbox(itemHasExpressDelivery);
            // Bits 0x10 to 0x200 record which side of each condition was taken, only in this local
            // copy; they never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(boolHasExpress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: the description "Red" gives length 3 and bit 0x20, while null or "" gives
            // length 0 and bit 0x10.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDescriptionLength != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // express delivery icon is visible only for items with express delivery
                itemHasExpressDeliveryVisibility = ((boolHasExpress) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // an empty description still counts as set when it is not null
        if ((dirtyFlags & 0x10L) != 0) {
                itemDescriptionIsSet = itemDescription != null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // A non-zero length alone makes the description count as set; otherwise the null
                // check above decides. Traced: "Red" is shown as "Red", while both "" and null end
                // up as an empty string in txtProductColor.
                itemDescriptionIsSet = (itemDescriptionLength != 0) ? true : itemDescriptionIsSet;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDescriptionIsSet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Bit 0x8 is only set by invalidateAll, so the two fixed click callbacks and the
        // strikeThrough adapter on the old price are applied once per full rebind, not on each
        // item change.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView9.setOnClickListener(mCallback63);
                // strike through
                com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.productOldPrice, null);
            this.txtRemove.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null listener clears the click handler. Otherwise the single cached
                // OnClickListenerImpl is created on first use and pointed at the new listener, so
                // later replacements allocate nothing.
                this.txtMoveCart.setOnClickListener((listener == null) ? null : ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
        // Every item-derived view is refreshed whenever the item changes, even if only one of its
        // values differs.
        if ((dirtyFlags & 0x9L) != 0) {
                this.imgDelivery.setVisibility(itemHasExpressDeliveryVisibility);
                // itemImageUrl is null here when the item is null, and it is passed to loadImage
                // as is.
                com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgItem1, itemImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNewPrice, itemCurrentPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOldPrice, itemOldPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductColor, (itemDescriptionIsSet) ? (itemDescription) : (""));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName1, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from the remove view and case 2 from the view at slot 9. Both act on
        // mViewModel and do nothing when no view model is set, and the item, possibly null, is
        // passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener.onRemoveFromWishlistClicked(item)
                com.app.lulu.data.models.wishlist.Product item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.app.lulu.view.ui.account.wishlist.WishlistViewModel listener = mViewModel;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onRemoveFromWishlistClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item
                com.app.lulu.data.models.wishlist.Product item = mItem;
                // listener
                com.app.lulu.view.ui.account.wishlist.WishlistViewModel listener = mViewModel;
                // listener.onProductClicked(item)


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onProductClicked(item);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate makes the caller set no click listener at all,
            // rather than a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever listener was set last; the wrapper is shared, so each click
            // reaches the current delegate.
            this.value.onClick(arg0);
        }
    }
}
