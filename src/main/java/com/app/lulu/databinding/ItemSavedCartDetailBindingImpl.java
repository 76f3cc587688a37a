/*
 * Binds a saved-cart Product row. The item, listener and SavedCartViewModel setters each set a
 * dirty bit and request a rebind; executeBindings later reads the bits, derives display values
 * from the item and writes them into the views. Item fields fill the image, name, quantity,
 * prices, description text and express-delivery icon. The plain listener reaches the move-to-cart
 * text through a reusable wrapper, while two fixed callbacks send taps on the remove text and on
 * the view in slot 10 to the view model with the current item. mDirtyFlags, guarded by
 * synchronized(this), is the state the setters and the binding pass share.
 */
package com.app.lulu.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the generated callback Listener so the two OnClickListener callbacks can call back
 * into _internalCallbackOnClick with their source id.
 */
public class ItemSavedCartDetailBindingImpl extends ItemSavedCartDetailBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get slots 11 to 14 of the 15-slot array that mapBindings fills;
        // slots 0 to 10 hold the tagged views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.card_view_1, 11);
        sViewsWithIds.put(com.app.lulu.R.id.quantity, 12);
        sViewsWithIds.put(com.app.lulu.R.id.view_separator_wishlist_item, 13);
        sViewsWithIds.put(com.app.lulu.R.id.view6, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Callbacks
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSavedCartDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fills a 15-slot array from the inflated root, then hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSavedCartDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false,
        // followed by the views in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the layout tags that mapBindings used to locate these views; the id-only views in
        // slots 11 to 14 are left untouched.
        this.imgDelivery.setTag(null);
        this.imgItem1.setTag(null);
        this.itemQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.productNewPrice.setTag(null);
        this.productOldPrice.setTag(null);
        this.txtMoveCart.setTag(null);
        this.txtProductColor.setTag(null);
        this.txtProductName1.setTag(null);
        this.txtRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings writes every view and attaches the
        // fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit alone selects every block in
                // executeBindings, since each mask used there (0x9, 0xa, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so setting only the view model still reports pending work until
            // the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 10 and 19 are the ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, while a value of the wrong type fails at the cast.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.saved_cart.Product) variable);
        }
        else if (10 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.saved_cart.SavedCartViewModel) variable);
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
    public void setViewModel(@Nullable com.app.lulu.view.ui.saved_cart.SavedCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4. The view model is read only when a click
            // callback runs, so a new one takes effect on the next click without any view update.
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
            // Takes and clears the flags under the lock, so a setter running during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.saved_cart.Product item = mItem;
        android.view.View.OnClickListener listener = mListener;
        com.app.lulu.view.ui.saved_cart.SavedCartViewModel viewModel = mViewModel;
        java.lang.String itemImageUrl = null;
        java.lang.String itemQuantityToString = null;
        java.lang.String itemDescription = null;
        int itemDescriptionLength = 0;
        boolean itemDescriptionNotEmpty = false;
        java.lang.String itemCurrentPrice = null;
        java.lang.String itemName = null;
        java.lang.Boolean itemHasExpressDelivery = null;
        boolean itemHasExpressDeliveryBoolean = false;
        int imgDeliveryVisibility = 0;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemOldPrice = null;
        boolean showItemDescription = false;
        boolean itemDescriptionNotNull = false;
        java.lang.Integer itemQuantity = null;
        java.lang.String txtProductColorText = null;

        // Runs on a new item or a full rebind. With a null item every read stays null: the text
        // views get null text, the description text resolves to "" and the delivery icon becomes
        // invisible.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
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


                if (itemQuantity != null) {
                    // read item.quantity.toString()
                    itemQuantityToString = itemQuantity.toString();
                }
                if (itemDescription != null) {
                    // read item.description.length()
                    itemDescriptionLength = itemDescription.length();
                }

            // safeUnbox turns a null Boolean into false, so a missing express-delivery value hides
            // the icon just as false does.
            itemHasExpressDeliveryBoolean = ViewDataBinding.safeUnbox(itemHasExpressDelivery);

            if ((dirtyFlags & 0x9L) != 0) {
                if (itemHasExpressDeliveryBoolean) {
                        // The 0x40/0x80 bits only record which branch was taken, on the local
                        // copy; no later test reads them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // A null description leaves the length at 0, so null and "" both count as empty here
            // and are told apart further down.
            itemDescriptionNotEmpty = itemDescriptionLength != 0;
            // express delivery icon is visible or invisible, never gone
            imgDeliveryVisibility = ((itemHasExpressDeliveryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            if ((dirtyFlags & 0x9L) != 0) {
                if(itemDescriptionNotEmpty) {
                        // Bit 0x10 (empty or null description) is what triggers the null check
                        // after this block; 0x20 is never read again.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null listener the local wrapper stays null, so txtMoveCart gets a null
                // click listener and loses any earlier one; otherwise the single cached wrapper is
                // pointed at the new listener.
                if (listener != null) {
                    // wrap listener::onClick
                    if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                        this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // read (item.description != null)
                itemDescriptionNotNull = itemDescription != null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // a non-empty description is always shown, an empty one only when not null
                showItemDescription = itemDescriptionNotEmpty || itemDescriptionNotNull;

            if((dirtyFlags & 0x9L) != 0) {
                if(showItemDescription) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Worked cases: "Red" has length 3, so it is shown as "Red". "" is not non-empty
                // but is non-null, giving "". null fails both tests and falls back to "", so this
                // view never receives null.
                txtProductColorText = showItemDescription ? itemDescription : "";
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgDelivery.setVisibility(imgDeliveryVisibility);
            // loadImage is an app binding adapter and receives the URL even when it is null.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgItem1, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantity, itemQuantityToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNewPrice, itemCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOldPrice, itemOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductColor, txtProductColorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName1, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The fixed listeners and the strikeThrough call depend on no variable, so they run
            // only on a full rebind; strikeThrough is passed null as its second argument.
            this.mboundView10.setOnClickListener(mCallback16);
            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.productOldPrice, null);
            this.txtRemove.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs on a new listener or a full rebind and always writes, so a null wrapper from
            // above clears the click listener.
            this.txtMoveCart.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mItem and mViewModel at click time, so a click sees the latest values. A
        // null view model drops the click, while a null item is still passed on.
        switch(sourceId) {
            // Source id 1 is mCallback15, attached to txtRemove.
            case 1: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.saved_cart.Product item = mItem;
                // viewModel
                com.app.lulu.view.ui.saved_cart.SavedCartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemoveFromSavedCartClicked(item);
                }
                break;
            }
            // Source id 2 is mCallback16, attached to mboundView10.
            case 2: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.saved_cart.Product item = mItem;
                // viewModel
                com.app.lulu.view.ui.saved_cart.SavedCartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProductClicked(item);
                }
                break;
            }
        }
    }
    /**
     * Keeps one listener object attached while its target changes. setValue returns null for a
     * null target, so the caller then attaches no wrapper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // listener and attaches the wrapper only when setValue returned it.
            this.value.onClick(arg0);
        }
    }
}
