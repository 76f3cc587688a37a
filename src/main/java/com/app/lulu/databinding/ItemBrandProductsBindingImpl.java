/*
 * Binds one product row: it turns a ProductGroceryModel and a shared click listener into badge
 * images, cart controls, progress spinners, quantity text and wishlist state on the views held by
 * the base class. Setters store the new value, set a dirty bit (item 0x1, listener 0x2, full
 * refresh 0x4) and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the view groups whose inputs changed. The listener is wrapped once in
 * OnClickListenerImpl and attached to six views, and the offer price strike-through is applied
 * only on a full refresh.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;

public class ItemBrandProductsBindingImpl extends ItemBrandProductsBinding {

    /**
     * No other layouts are included, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 22 to 29 of the bindings
     * array; slots 0 to 21 are filled from the tagged views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_offer, 22);
        sViewsWithIds.put(R.id.txt_loyalty_discount, 23);
        sViewsWithIds.put(R.id.guideline1, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.clBadges, 26);
        sViewsWithIds.put(R.id.txt_new_price, 27);
        sViewsWithIds.put(R.id.txt_item_name, 28);
        sViewsWithIds.put(R.id.txt_sold_by, 29);
    }
    // views
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @Nullable
    private OnClickListenerImpl mOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 30-slot array, which the private
     * constructor then splits into the typed view fields.
     */
    public ItemBrandProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemBrandProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched; the casts must stay in
        // the base constructor's parameter order, and a slot holding another view type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        // Each tagged view has the tag that mapBindings used to find it cleared, and setRootTag
        // then links the root view back to this binding.
        this.appCompatTextView3.setTag(null);
        this.badgeFour.setTag(null);
        this.badgeOne.setTag(null);
        this.badgeThree.setTag(null);
        this.badgeTwo.setTag(null);
        this.btnAddOne.setTag(null);
        this.btnAddToCart.setTag(null);
        this.btnDelete.setTag(null);
        this.btnMinusOne.setTag(null);
        this.circularProgressIndicator2.setTag(null);
        this.clRoot.setTag(null);
        this.constraintLayoutCartElements.setTag(null);
        this.exclusiveBadge.setTag(null);
        this.fabWishlist.setTag(null);
        this.groupAddToCartCounter.setTag(null);
        this.imgDelivery.setTag(null);
        this.imgItemList.setTag(null);
        // This spinner is not a field of the base class, so it is held here; it shows the loading
        // state for an item that is already in the cart.
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[17];
        this.progressIndicator.setTag(null);
        this.txtItemQty.setTag(null);
        this.txtOffrPrice.setTag(null);
        this.txtSoldByValue.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone reaches every block in executeBindings, because each block tests a
                // mask that includes it (0x5, 0x6 or 0x4).
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including an unfinished full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 10 are the ones setItem and setListener report through notifyPropertyChanged;
        // any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.product_lists.ProductGroceryModel) variable);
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
    public void setItem(@Nullable com.app.lulu.data.models.product_lists.ProductGroceryModel Item) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 reads the new
        // item; the views change only when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Bit 0x2 reruns only the click-listener block, so replacing the listener does not reload
        // images or texts.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item object reach the views
        // only after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter called while the views
        // are being updated sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every view in this pass sees the same item
        // and listener.
        com.app.lulu.data.models.product_lists.ProductGroceryModel item = mItem;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String itemDepartmentType = null;
        java.lang.String itemBadgeOne = null;
        java.lang.String itemImage = null;
        java.lang.String itemQuantity = null;
        java.lang.String itemBadgeFour = null;
        int itemCountInCart = 0;
        boolean itemLoading = false;
        java.lang.String itemBadgeThree = null;
        boolean itemExpressAvailable = false;
        boolean itemWishListed = false;
        java.lang.String itemExclusiveBadge = null;
        java.lang.String itemBadgeTwo = null;
        boolean itemIsInCart = false;
        boolean itemIsFashion = false;
        boolean hasBadgeOne = false;
        boolean hasBadgeFour = false;
        boolean itemCountInCartMoreThanOne = false;
        boolean itemCountInCartIsOne = false;
        boolean notItemLoading = false;
        boolean hasBadgeThree = false;
        boolean hasExclusiveBadge = false;
        boolean hasBadgeTwo = false;
        boolean notItemIsInCart = false;
        boolean notItemIsFashion = false;
        int btnDeleteVisibility = 0;
        OnClickListenerImpl listenerOnClick = null;
        boolean cartProgressVisible = false;
        boolean addToCartProgressVisible = false;
        java.lang.String itemAddButtonString = null;
        java.lang.String itemCountInCartString = null;

        // Runs when the item changed (0x1) or on a full refresh (0x4). With a null item every
        // value keeps its default: badges hide, the add-to-cart button shows, the delete button
        // becomes INVISIBLE and the count text becomes "0".
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.departmentType
                    itemDepartmentType = item.getDepartmentType();
                    // read item.badgeOne
                    itemBadgeOne = item.getBadgeOne();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.badgeFour
                    itemBadgeFour = item.getBadgeFour();
                    // read item.countInCart
                    itemCountInCart = item.getCountInCart();
                    // read item.loading
                    itemLoading = item.isLoading();
                    // read item.badgeThree
                    itemBadgeThree = item.getBadgeThree();
                    // read item.expressAvailable
                    itemExpressAvailable = item.isExpressAvailable();
                    // read item.wishListed
                    itemWishListed = item.isWishListed();
                    // read item.exclusiveBadge
                    itemExclusiveBadge = item.getExclusiveBadge();
                    // read item.badgeTwo
                    itemBadgeTwo = item.getBadgeTwo();
                    // read item.inCart
                    itemIsInCart = item.isInCart();
                }
            // When the item is not loading, bit 0x200000 is added so the add-button text is read
            // from the item further down; while loading, that read is skipped because the text is
            // blanked anyway.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsInCart) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read item.departmentType.equals("FASHION")
                itemIsFashion = (itemDepartmentType != null) ? itemDepartmentType.equals("FASHION") : false;
                // read item.badgeOne != null
                hasBadgeOne = (itemBadgeOne) != (null);
                // read item.badgeFour != null
                hasBadgeFour = (itemBadgeFour) != (null);
                // read item.countInCart > 1
                itemCountInCartMoreThanOne = itemCountInCart > 1;
                // read item.countInCart == 1
                itemCountInCartIsOne = (itemCountInCart) == (1);
                // read !item.loading
                notItemLoading = !itemLoading;
                // read item.badgeThree != null
                hasBadgeThree = (itemBadgeThree) != (null);
                // read item.exclusiveBadge != null
                hasExclusiveBadge = (itemExclusiveBadge) != (null);
                // read item.badgeTwo != null
                hasBadgeTwo = (itemBadgeTwo) != (null);
                // read !item.inCart
                notItemIsInCart = !itemIsInCart;
            // A badge counts as present for any non-null url, even an empty one, so its visibility
            // and the url passed to loadImage always agree.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBadgeOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBadgeFour) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: countInCart 1 makes delete VISIBLE and hides minus-one; 3 makes delete
            // INVISIBLE (keeping its space) and shows minus-one; 0 hides both.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCountInCartIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // When the item is not loading, bit 0x40000 lets the cart count be formatted below;
            // while loading, the text is replaced by an empty string instead.
            if((dirtyFlags & 0x5L) != 0) {
                if(notItemLoading) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBadgeThree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasExclusiveBadge) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBadgeTwo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(notItemIsInCart) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read !item.departmentType.equals("FASHION")
                notItemIsFashion = !itemIsFashion;
                // read item.countInCart == 1 ? View.VISIBLE : View.INVISIBLE
                btnDeleteVisibility = ((itemCountInCartIsOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when the listener changed (0x2) or on a full refresh; a null listener leaves
        // listenerOnClick null, which removes the click handlers from all six views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (listener != null) {
                    // read listener::onClick, reusing the cached wrapper
                    if (mOnClickListener == null) {
                        // One wrapper is created on the first non-null listener and reused, so
                        // later swaps only change the target it forwards to.
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnClick = mOnClickListener.setValue(listener);
                }
        }
        // At most one spinner shows: progressIndicator for an in-cart item,
        // circularProgressIndicator2 for the add-to-cart button, and neither unless the item is
        // loading.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.inCart ? item.loading : false
                cartProgressVisible = ((itemIsInCart) ? (itemLoading) : (false));
                // read !item.inCart ? item.loading : false
                addToCartProgressVisible = ((notItemIsInCart) ? (itemLoading) : (false));
        }
        // item may be null here, giving null text, because a null item leaves loading false and so
        // also sets bit 0x200000.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read item.addButtonString
                itemAddButtonString = ((item != null) ? (item.getAddButtonString()) : (null));
        }
        // Example: countInCart 3 while not loading gives "3".
        if ((dirtyFlags & 0x40000L) != 0) {
                // read String.valueOf(item.countInCart)
                itemCountInCartString = java.lang.String.valueOf(itemCountInCart);
        }
        // Example: while loading, both the counter text and the add-button text become "", leaving
        // only the spinner; when not loading they show "3" and the item's add-button string.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !item.loading ? String.valueOf(item.countInCart) : ""
                itemCountInCartString = ((notItemLoading) ? (itemCountInCartString) : (""));
                // read item.loading ? "" : item.addButtonString
                itemAddButtonString = ((itemLoading) ? ("") : (itemAddButtonString));
        }
        else {
                // These values are not used in this case, because the text setters below also
                // require 0x5.
                itemAddButtonString = null;
                itemCountInCartString = null;
        }
        // All item-driven views update together whenever the item changes, even those whose values
        // are unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, itemCountInCartString);
            BindingAdaptersKt.loadImage(this.badgeFour, itemBadgeFour);
            BindingAdaptersKt.setVisibilityOnCondition(this.badgeFour, hasBadgeFour);
            BindingAdaptersKt.loadImage(this.badgeOne, itemBadgeOne);
            BindingAdaptersKt.setVisibilityOnCondition(this.badgeOne, hasBadgeOne);
            BindingAdaptersKt.loadImage(this.badgeThree, itemBadgeThree);
            BindingAdaptersKt.setVisibilityOnCondition(this.badgeThree, hasBadgeThree);
            BindingAdaptersKt.loadImage(this.badgeTwo, itemBadgeTwo);
            BindingAdaptersKt.setVisibilityOnCondition(this.badgeTwo, hasBadgeTwo);
            BindingAdaptersKt.setVisibilityOnCondition(this.btnAddToCart, notItemIsInCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddToCart, itemAddButtonString);
            this.btnDelete.setVisibility(btnDeleteVisibility);
            BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, itemCountInCartMoreThanOne);
            BindingAdaptersKt.setVisibilityOnCondition(this.circularProgressIndicator2, addToCartProgressVisible);
            // The cart controls are hidden only for department exactly "FASHION"; a null or
            // differently cased department shows them.
            BindingAdaptersKt.setVisibilityOnCondition(this.constraintLayoutCartElements, notItemIsFashion);
            BindingAdaptersKt.loadImage(this.exclusiveBadge, itemExclusiveBadge);
            BindingAdaptersKt.setVisibilityOnCondition(this.exclusiveBadge, hasExclusiveBadge);
            // Wishlist state and express delivery come straight from the item without any derived
            // condition.
            BindingAdaptersKt.isInWishlist(this.fabWishlist, itemWishListed);
            // The counter group shows whenever the item is in the cart, whatever the loading
            // state; only its text is blanked while loading.
            BindingAdaptersKt.setVisibilityOnCondition(this.groupAddToCartCounter, itemIsInCart);
            BindingAdaptersKt.setVisibilityOnCondition(this.imgDelivery, itemExpressAvailable);
            BindingAdaptersKt.loadImage(this.imgItemList, itemImage);
            BindingAdaptersKt.setVisibilityOnCondition(this.progressIndicator, cartProgressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemQty, itemQuantity);
        }
        // All six views share one wrapper, so the listener receives the clicked view and must tell
        // them apart by that view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAddOne.setOnClickListener(listenerOnClick);
            this.btnAddToCart.setOnClickListener(listenerOnClick);
            this.btnDelete.setOnClickListener(listenerOnClick);
            this.btnMinusOne.setOnClickListener(listenerOnClick);
            this.txtSoldByValue.setOnClickListener(listenerOnClick);
            this.viewWishlistOnClick.setOnClickListener(listenerOnClick);
        }
        // The strike-through does not depend on any variable, so it is applied only on a full
        // refresh, not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.strikeThrough(this.txtOffrPrice, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener; the wrapper stays attached to the views while this field is swapped.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target makes setOnClickListener clear the handler, instead of
         * attaching a wrapper whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClick(arg0);
        }
    }
}
