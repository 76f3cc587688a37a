/*
 * Binds one cart product row to its views, only where something has changed. The setters store the
 * item, listener, position and view model, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and writes only the views whose masks match.
 * The item is also observed as local field 0, so property changes on it set bits through
 * onChangeItem without another setItem call. Taps on add, minus, delete and the row root go to the
 * caller's listener through one shared wrapper. The wishlist view uses mCallback54, which calls
 * the view model with the item and position read at tap time.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.generated.callback.OnClickListener;

public class ItemCartProductBindingImpl extends ItemCartProductBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are mapped to slots 11 to 18 of the
        // bindings array; mapBindings fills slots 0 to 10 from the bound views of the layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_final_price, 11);
        sViewsWithIds.put(R.id.view_1, 12);
        sViewsWithIds.put(R.id.clBadges, 13);
        sViewsWithIds.put(R.id.badgeOne, 14);
        sViewsWithIds.put(R.id.badgeTwo, 15);
        sViewsWithIds.put(R.id.badgeThree, 16);
        sViewsWithIds.put(R.id.badgeFour, 17);
        sViewsWithIds.put(R.id.txt_offer_applied, 18);
    }
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback54;

    public ItemCartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 covers every slot, 0 to 18, that appears in sViewsWithIds or in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single registration at
        // index 0 in setItem; each array slot is cast to the view type the parent constructor
        // expects, in its parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.appCompatTextView3.setTag(null);
        this.btnAddOne.setTag(null);
        this.btnDelete.setTag(null);
        this.btnMinusOne.setTag(null);
        this.clRoot.setTag(null);
        this.fabWishlist.setTag(null);
        this.imgExpressDelivery.setTag(null);
        this.imgProduct.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVariant.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        // Links the root view to this binding, so a later bind lookup on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        // invalidateAll runs last, after mCallback54 is assigned, because the bind pass it
        // schedules attaches that callback to viewWishlistOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so this assignment
                // forces a full bind of all views; it replaces the bits instead of OR-ing them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that onChangeItem sets from observed
            // item changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 7, 10, 8 or 19, so the caller can tell that the
        // variable was not taken; a value of the wrong type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.cart.CartModelObject.CartProductModel) variable);
        }
        else if (10 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.cart.CartModelObject.CartProductModel Item) {
        // Observes the new item as local field 0 and stops observing the previous one; this
        // registration is what lets onFieldChange receive the item's property changes.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the masks 0x41, 0x51, 0x61 and 0x71, so a new item refreshes every
            // item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules the bind pass instead of running it now, so several setters
        // called in a row lead to one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x42 blocks, so a new listener re-attaches click
            // listeners without touching text or images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // No mask in executeBindings includes bit 0x4; the position is only read when the wishlist
        // callback fires.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.CartViewModel ViewModel) {
        // Bit 0x8 is not tested by any mask either; the view model, like the position, is only
        // read in _internalCallbackOnClick.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.cart.CartModelObject.CartProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.models.cart.CartModelObject.CartProductModel Item, int fieldId) {
        // Field id 0 means the whole item changed, so bit 0x1 refreshes everything item-driven. Id
        // 17 sets 0x10 and refreshes only the count block. Id 21 sets 0x20 and refreshes only the
        // wishlist icon. For example, an id-17 change passes the 0x71 and 0x51 masks and updates
        // the count text, the delete button and the minus button, but leaves the title and image
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock; a change that arrives during binding
            // sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.cart.CartModelObject.CartProductModel item = mItem;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Integer itemPosition = mItemPosition;
        com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;

        java.lang.String string = null;
        int itemTempCount = 0;
        boolean itemTempCountGreaterOne = false;
        boolean itemTempCountEqualsOne = false;
        int itemTempCountEqualsOneViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemProductName = null;
        boolean itemExpressDelivery = false;
        boolean itemWishListed = false;
        java.lang.String itemImage = null;
        java.lang.String itemVariant = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x71 is the union of the three item masks below (0x41, 0x51 and 0x61), so the item is
        // read only when one of them is due.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                // A null item leaves the defaults: null strings, which the adapters receive as is,
                // and false for both booleans.
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.expressDelivery
                    itemExpressDelivery = item.isExpressDelivery();
                    // read item.variant
                    itemVariant = item.getVariant();
                    // read item.image
                    itemImage = item.getImage();
                }
            }
            // Worked example: a count of 3 gives greaterOne true and equalsOne false, so the text
            // is "3", delete is INVISIBLE and minus gets true. A count of 1 gives text "1", delete
            // VISIBLE and minus false. A null item leaves the count at 0, so the text is "0" and
            // delete is INVISIBLE.
            if ((dirtyFlags & 0x51L) != 0) {

                        if (item != null) {
                            // read item.getTempCount()
                            itemTempCount = item.getTempCount();
                        }

                        // read item.getTempCount() > 1
                        itemTempCountGreaterOne = (itemTempCount) > (1);
                        // read item.getTempCount() == 1
                        itemTempCountEqualsOne = (itemTempCount) == (1);
                        // read String.valueOf(item.getTempCount())
                        string = java.lang.String.valueOf(itemTempCount);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(itemTempCountEqualsOne) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read item.getTempCount() == 1 ? View.VISIBLE : View.INVISIBLE
                    itemTempCountEqualsOneViewVISIBLEViewINVISIBLE = ((itemTempCountEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Runs when the item is replaced (0x1), when its wishListed property changes (0x20) or
            // on a full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (item != null) {
                        // read item.wishListed
                        itemWishListed = item.isWishListed();
                    }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // With a null listener the local stays null, so the four views below get a null click
            // listener and lose any earlier one.
            if (listener != null) {
                // The wrapper is created once and then reused; each pass only swaps its delegate,
                // so the views keep the same wrapper object.
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, string);
            // INVISIBLE instead of GONE keeps the delete button's space in the layout when the
            // count is not 1.
            this.btnDelete.setVisibility(itemTempCountEqualsOneViewVISIBLEViewINVISIBLE);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, itemTempCountGreaterOne);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // All four views share one wrapper, so the caller's listener has to tell them apart by
            // the View passed to onClick.
            this.btnAddOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnMinusOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.clRoot.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.isInWishlist(this.fabWishlist, itemWishListed);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.imgExpressDelivery, itemExpressDelivery);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgProduct, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVariant, itemVariant);
        }
        // mCallback54 never changes, so it is attached only on a full invalidation, which sets bit
        // 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            this.viewWishlistOnClick.setOnClickListener(mCallback54);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null delegate leaves the view with no listener, instead of a
         * wrapper that would call a null value.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper was handed to a view, because setValue
            // returns this only in that case.
            this.value.onClick(arg0);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. The item and position are read
     * when the tap happens, so the view model gets the latest values; with no view model set, the
     * tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.lulu.data.models.cart.CartModelObject.CartProductModel item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.lulu.view.ui.cart.CartViewModel nonNullViewModel = viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            nonNullViewModel.onWishlistClicked(item, itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): item.tempCount
        flag 5 (0x20L): item.wishListed
        flag 6 (0x40L): null
        flag 7 (0x80L): item.getTempCount() == 1 ? View.VISIBLE : View.INVISIBLE (false)
        flag 8 (0x100L): item.getTempCount() == 1 ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
