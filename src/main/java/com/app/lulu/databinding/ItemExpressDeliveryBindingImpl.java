/*
 * Binds one cart product to a row of six views: an image, the product name, a "Qty: " line, and
 * two indicator views. Only one indicator is visible at a time, depending on whether the product
 * opted for express delivery. setItem stores the product, registers it as an observable in local
 * field slot 0, sets a dirty bit and requests a rebind. Property changes from that product arrive
 * through onFieldChange, which sets further bits. executeBindings later takes and clears
 * mDirtyFlags under the instance lock and updates only the views whose bits are set.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpressDeliveryBindingImpl extends ItemExpressDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Resolves the root and its bound descendants into a six-slot array; there are no included
     * layouts or id-only views, so both lookup tables are null.
     */
    public ItemExpressDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExpressDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot that setItem
        // registers the product in; slot 0 of the array is the root ConstraintLayout and slots 1
        // to 5 are the bound child views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        // Clears the tag each bound view carried for mapBindings to locate it.
        this.appCompatImageView5.setTag(null);
        this.appCompatTextView6.setTag(null);
        this.appCompatTextView7.setTag(null);
        this.clRoot.setTag(null);
        this.viewChecked.setTag(null);
        this.viewUnchecked.setTag(null);
        setRootTag(root);
        // Forces the first full bind: invalidateAll replaces the all-ones start value of
        // mDirtyFlags with 0x4, which both masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits collapse into 0x4; since 0x4 & 0x5 and
            // 0x4 & 0x7 are both nonzero, every view is refreshed on the next pass.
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
        // Only variable id 7 is accepted and routed to setItem; any other id leaves the binding
        // unchanged and returns false so the caller can tell it was not used.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.cart.CartModelObject.CartProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.cart.CartModelObject.CartProductModel Item) {
        // Registering before storing makes the binding listen to the new product's property
        // changes in slot 0 in place of the previous one's.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside both the 0x5 and 0x7 masks, so a new item refreshes the image,
            // both texts and both indicators.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.cart.CartModelObject.CartProductModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports that any property may have changed, so it sets 0x1 like a new item;
     * fieldId 12 sets only 0x2, which executeBindings applies to the two indicator views alone.
     * Returning true asks for a rebind; other ids are ignored.
     */
    private boolean onChangeItem(com.app.lulu.data.models.cart.CartModelObject.CartProductModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCheckedVisibility = 0;
        int viewUncheckedVisibility = 0;
        com.app.lulu.data.models.cart.CartModelObject.CartProductModel item = mItem;
        java.lang.String itemProductName = null;
        java.lang.String ItemQuantity = null;
        java.lang.String itemImage = null;
        boolean itemOptedForExpressDelivery = false;
        boolean notOptedForExpressDelivery = false;

        // Entered for any of 0x1, 0x2 or 0x4. A null item counts as not opted in, so viewChecked
        // becomes INVISIBLE and viewUnchecked VISIBLE; INVISIBLE keeps the view's layout space, so
        // the row does not shift when the choice flips.
        if ((dirtyFlags & 0x7L) != 0) {



                    itemOptedForExpressDelivery = false;
                if (item != null) {
                    // read item.optedForExpressDelivery
                    itemOptedForExpressDelivery = item.getOptedForExpressDelivery();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemOptedForExpressDelivery) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.optedForExpressDelivery ? View.VISIBLE : View.INVISIBLE
                viewCheckedVisibility = ((itemOptedForExpressDelivery) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read !item.optedForExpressDelivery
            notOptedForExpressDelivery = (!itemOptedForExpressDelivery);
            if((dirtyFlags & 0x7L) != 0) {
                if(notOptedForExpressDelivery) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !item.optedForExpressDelivery ? View.VISIBLE : View.INVISIBLE
                viewUncheckedVisibility = ((notOptedForExpressDelivery) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Example: after a property change with fieldId 12 alone, dirtyFlags is 0x2, and 0x2 & 0x5
        // is 0, so the image and texts stay as they are while 0x2 & 0x7 refreshes the indicators.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.countInCart
                    ItemQuantity = item.getCountInCart();
                }


                // read ("Qty: ") + (ItemQuantity)
                ItemQuantity = ("Qty: ") + (ItemQuantity);



                if (itemProductName != null) {
                    // read item.productName.toString()
                    itemProductName = itemProductName.toString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image, name and quantity are rewritten together whenever 0x1 or 0x4 was set, even if
            // only one of the values differs.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.appCompatImageView5, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView6, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView7, ItemQuantity);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.viewChecked.setVisibility(viewCheckedVisibility);
            this.viewUnchecked.setVisibility(viewUncheckedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.optedForExpressDelivery
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.optedForExpressDelivery ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): item.optedForExpressDelivery ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): !item.optedForExpressDelivery ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): !item.optedForExpressDelivery ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
