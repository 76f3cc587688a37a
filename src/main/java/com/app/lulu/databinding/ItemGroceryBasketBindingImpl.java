/*
 * Binds one cart basket row to four variables: a CartProductModel item, an OnClickListener, an
 * item position and a CartViewModel. Each setter stores its value, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. The observable item reports tempCount and wishListed
 * changes through onFieldChange, which sets their own bits. executeBindings takes and clears the
 * bits, reads only the item fields those bits cover, and writes text, visibility, images and click
 * listeners to the views. A click on the wishlist view goes through _internalCallbackOnClick to
 * the view model's onWishlistClicked, with the item and position current at that moment.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.utils.BindingAdaptersKt;

/**
 * Implements the Listener interface so that mCallback1 can route the wishlist view's clicks back
 * to _internalCallbackOnClick, tagged with source id 1.
 */
public class ItemGroceryBasketBindingImpl extends ItemGroceryBasketBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 11 to 19 of the
        // bindings array. Slots 0 to 10 hold the views that do have bindings, which gives 20 slots
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.txt_final_price, 11);
        sViewsWithIds.put(com.app.lulu.R.id.clBadges, 12);
        sViewsWithIds.put(com.app.lulu.R.id.badgeOne, 13);
        sViewsWithIds.put(com.app.lulu.R.id.badgeTwo, 14);
        sViewsWithIds.put(com.app.lulu.R.id.badgeThree, 15);
        sViewsWithIds.put(com.app.lulu.R.id.badgeFour, 16);
        sViewsWithIds.put(com.app.lulu.R.id.layout_offer_applied, 17);
        sViewsWithIds.put(com.app.lulu.R.id.txt_offer_applied, 18);
        sViewsWithIds.put(com.app.lulu.R.id.view_1, 19);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    /**
     * Passes 20 as the slot count, matching the highest slot used (19) plus one, so every cast in
     * the private constructor has a filled index.
     */
    public ItemGroceryBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemGroceryBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the item, matching
        // updateRegistration(0, ...) in setItem. Each cast takes a fixed slot in the order the
        // base constructor lists its views; for example, slot 0 is the root ConstraintLayout
        // clRoot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            );
        // Clears the tags that were used to locate these bound views once they are held in fields.
        this.btnAddOne.setTag(null);
        this.btnDelete.setTag(null);
        this.btnMinusOne.setTag(null);
        this.clRoot.setTag(null);
        this.fabWishlist.setTag(null);
        this.imgExpressDelivery.setTag(null);
        this.imgProduct.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVariant.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        // Stores this binding on the root view, so binding lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first pass under the invalidate-all bit
        // installs that callback on viewWishlistOnClick.
        invalidateAll();
    }

    /**
     * Assigns the value instead of OR-ing it. 0x40 is the invalidate-all bit, and every mask
     * tested in executeBindings includes it, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears them all in one step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 7 is item, 10 listener, 8 itemPosition and 19
     * viewModel. Any other id returns false. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Observes the item in field slot 0 so that its property changes reach onFieldChange. It then
     * sets bit 0x1, notifies id 7 and schedules a rebind, so all item-derived views refresh.
     */
    @Override
    public void setItem(@Nullable com.app.lulu.data.models.cart.CartModelObject.CartProductModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass rewrap the listener and reassign it to the four click targets.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, but no mask in executeBindings tests that bit. The position is read only when
     * the wishlist click fires.
     */
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which no view mask tests. The view model matters only at click time, in
     * _internalCallbackOnClick.
     */
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Only field slot 0, the item, is observed. Any other slot returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.cart.CartModelObject.CartProductModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the item's change id into a dirty bit: 0 (all properties) sets 0x1, 17 sets 0x10 for
     * tempCount and 21 sets 0x20 for wishListed. True asks for a rebind; an unknown id returns
     * false and changes nothing.
     */
    private boolean onChangeItem(com.app.lulu.data.models.cart.CartModelObject.CartProductModel Item, int fieldId) {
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

    /**
     * Copies and zeroes the flags under the lock. A setter that runs during the pass therefore
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProductName = null;
        int itemTempCount = 0;
        java.lang.String itemVariant = null;
        java.lang.String itemTempCountText = null;
        // The fields are read once into locals, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        java.lang.Integer itemPosition = mItemPosition;
        boolean itemWishListed = false;
        java.lang.String itemImage = null;
        com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;
        com.app.lulu.data.models.cart.CartModelObject.CartProductModel item = mItem;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener itemListener = null;
        boolean itemExpressDelivery = false;
        boolean itemNotNull = false;
        boolean itemTempCountIsOne = false;
        boolean itemTempCountAboveOne = false;
        int btnDeleteVisibility = 0;

        // 0x71 covers item, tempCount, wishListed and invalidate-all. With a null item every read
        // is skipped and the defaults stay: null strings, count 0 and false booleans.
        if ((dirtyFlags & 0x71L) != 0) {

                // read item != null
                itemNotNull = (item) != (null);
            // The mask 0x41 (item replaced, or invalidate-all) refreshes name, express flag,
            // variant and image. A tempCount or wishListed change alone skips these reads.
            if((dirtyFlags & 0x41L) != 0) {
                if(itemNotNull) {
                        // read item.productName
                        itemProductName = item.getProductName();
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemNotNull) {
                        // read item.expressDelivery
                        itemExpressDelivery = item.isExpressDelivery();
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemNotNull) {
                        // read item.variant
                        itemVariant = item.getVariant();
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemNotNull) {
                        // read item.image
                        itemImage = item.getImage();
                }
            }
            // Worked cases: tempCount 1 gives text "1", a visible delete button and a false minus
            // condition. tempCount 3 gives "3", an INVISIBLE delete button and a true minus
            // condition. A null item gives count 0, so "0", an INVISIBLE delete button and a false
            // minus condition.
            if((dirtyFlags & 0x51L) != 0) {

                        if(itemNotNull) {
                                // read item.tempCount
                                itemTempCount = item.getTempCount();
                        }
                        // read item.tempCount > 1
                        itemTempCountAboveOne = itemTempCount > 1;
                        // read item.tempCount == 1
                        itemTempCountIsOne = (itemTempCount == 1);

                        if((dirtyFlags & 0x51L) != 0) {
                            if(itemTempCountIsOne) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read String.valueOf(item.tempCount)
                        itemTempCountText = java.lang.String.valueOf(itemTempCount);
                    // read (item.tempCount) == (1) ? View.VISIBLE : View.INVISIBLE
                    btnDeleteVisibility = (itemTempCountIsOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // wishListed is re-read under 0x61, so a change to that field alone updates only
            // fabWishlist.
            if((dirtyFlags & 0x61L) != 0) {
                if(itemNotNull) {
                        // read item.wishListed
                        itemWishListed = item.isWishListed();
                }
            }
        }
        // Wraps the listener in the reused mOnClickListener only when it is non-null. A null
        // listener leaves itemListener null, which removes the click listeners set below.
        if ((dirtyFlags & 0x42L) != 0) {

            if (listener != null) {
                    // read (listener)::onClick
                    itemListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(listener));
            }
        }
        // Writes the count text and both button visibilities together, because all three derive
        // from tempCount.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, itemTempCountText);
            this.btnDelete.setVisibility(btnDeleteVisibility);
            BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, itemTempCountAboveOne);
        }
        // One wrapper serves add, delete, minus and the row root, so a single listener receives
        // all four clicks and can tell them apart by the view passed to onClick.
        if ((dirtyFlags & 0x42L) != 0) {

            this.btnAddOne.setOnClickListener(itemListener);
            this.btnDelete.setOnClickListener(itemListener);
            this.btnMinusOne.setOnClickListener(itemListener);
            this.clRoot.setOnClickListener(itemListener);
        }
        // The binding adapter receives false when the item is null.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdaptersKt.isInWishlist(this.fabWishlist, itemWishListed);
        }
        // A null item gives a false express flag, a null image and null texts to these adapters.
        if ((dirtyFlags & 0x41L) != 0) {

            BindingAdaptersKt.setVisibilityOnCondition(this.imgExpressDelivery, itemExpressDelivery);
            BindingAdaptersKt.loadImage(this.imgProduct, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVariant, itemVariant);
        }
        // The callback is set only on invalidate-all, because it reads the fields at click time
        // and needs no rebinding when they change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.viewWishlistOnClick.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the arguments are the latest values set, even before
        // a rebind has run. sourceId is not read, and the item or position may be null.
        com.app.lulu.data.models.cart.CartModelObject.CartProductModel item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        // With no view model set, a wishlist click does nothing.
        if (viewModelNotNull) {


            viewModel.onWishlistClicked(item, itemPosition);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this instance for a non-null listener and null otherwise. Reusing one instance
         * avoids creating a new object on every rebind.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null listener, so value is non-null
            // once this wrapper is installed.
            this.value.onClick(arg0); 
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
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): item.tempCount == 1 is false
        flag 8 (0x100L): item.tempCount == 1 is true
    flag mapping end*/
}
