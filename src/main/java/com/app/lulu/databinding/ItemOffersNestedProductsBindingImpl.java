/*
 * Binds one nested offer product card. It copies fields of an item model into the card's text,
 * images and visibility, and sends six kinds of click to a view model. Setters and observable
 * callbacks set bits in a shared dirty mask under the instance lock and request a rebind.
 * executeBindings later takes and clears that mask, then refreshes only the views whose inputs
 * changed. The item and its cart, count and wishlist observables are watched for changes, while
 * the view model is read only when a click arrives. Click listeners are attached only on the full
 * rebind that the constructor forces.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

/**
 * Acts as the listener behind all six callback objects, so each click comes back here tagged with
 * that callback's fixed source id and is handled in _internalCallbackOnClick.
 */
public class ItemOffersNestedProductsBindingImpl extends ItemOffersNestedProductsBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this card, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have an id but no binding expression. Listing them here makes
        // mapBindings store them at slots 24 and 25 of the bindings array, and both slots are
        // passed on to the superclass constructor.
        sViewsWithIds.put(R.id.constraitMainOffer, 24);
        sViewsWithIds.put(R.id.txt_sold_by, 25);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The exclusive-badge image at slot 11 is kept only in this class. executeBindings loads the
     * badge path into it and shows it only when that path is non-null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root view and fills an array of 26 views indexed by slot, using
     * sViewsWithIds for the two id-only views. The array is then handed to the private
     * constructor.
     */
    public ItemOffersNestedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemOffersNestedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 4 in onFieldChange. Each cast picks a named view out of its slot in the bindings
        // array, so slot numbers and view types must stay in step with the layout.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        // Every bound view has its tag reset to null after mapping, so no view keeps a tag value
        // that came from the layout.
        this.appCompatTextView3.setTag(null);
        this.badgeFour.setTag(null);
        this.badgeOne.setTag(null);
        this.badgeThree.setTag(null);
        this.badgeTwo.setTag(null);
        this.btnAddOne.setTag(null);
        this.btnAddToCart.setTag(null);
        this.btnDelete.setTag(null);
        this.btnMinusOne.setTag(null);
        this.btnNoStock.setTag(null);
        this.deliveryImg.setTag(null);
        this.fabWishlist.setTag(null);
        this.groupAddToCartCounter.setTag(null);
        this.imgProduct.setTag(null);
        // The root card and the slot-11 image are assigned here because they have no field in the
        // superclass.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.txtFinalPrice.setTag(null);
        this.txtLoyaltyDiscount.setTag(null);
        this.txtOfferPercentage.setTag(null);
        this.txtOriginalPrice.setTag(null);
        this.txtSoldByValue.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVariant.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        // setRootTag ties the root view back to this binding, so the binding can be found again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.app.lulu.generated.callback.OnClickListener(this, 4);
        // Together with mCallback27 above, each listener carries a fixed source id for
        // _internalCallbackOnClick: 1 wishlist area, 2 sold-by text, 3 add to cart, 4 delete, 5
        // minus one, 6 add one. executeBindings attaches them to those views on a full refresh.
        mCallback28 = new com.app.lulu.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.app.lulu.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        // Forces the first full bind. The 0x40 bit makes executeBindings set every view and attach
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OfferProductNested) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.offers.OfferProductNested Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.offers.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.offers.OfferProductNested) object, fieldId);
            case 1 :
                return onChangeItemIsInCart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemCountInCart((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemIsWishListed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemInCart((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.models.offers.OfferProductNested Item, int fieldId) {
        // Only field id 0, the id for a whole-object change, marks the item dirty with 0x1. A
        // change reported under any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsInCart(androidx.databinding.ObservableBoolean ItemIsInCart, int fieldId) {
        // Bit 0x2 from slot 1 feeds only the mask 0x43, which sets the add-to-cart button's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the mask 0x45, which sets the count text and the visibility of the delete and
     * minus-one buttons.
     */
    private boolean onChangeItemCountInCart(androidx.databinding.ObservableInt ItemCountInCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the mask 0x49, which sets the wishlist icon state.
     */
    private boolean onChangeItemIsWishListed(androidx.databinding.ObservableBoolean ItemIsWishListed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInCart(androidx.databinding.ObservableBoolean ItemInCart, int fieldId) {
        // Bit 0x10 from slot 4 feeds only the mask 0x51, which sets the visibility of the
        // add-to-cart counter group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being set raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddButtonString = null;
        java.lang.String itemDiscountPercentageJavaLangStringOFF = null;
        java.lang.String itemImage = null;
        // The view model and the item are read once into locals, so every view in this pass uses
        // the same pair even if a setter runs meanwhile.
        com.app.lulu.view.ui.offers.OffersViewModel viewModel = mViewModel;
        boolean itemInCartGet = false;
        int itemStockCountGreaterThan0ViewGONEViewVISIBLE = 0;
        java.lang.String itemLoyaltyDiscountJavaLangStringOFF = null;
        java.lang.String itemCountInCartStringValueOf = null;
        java.lang.String itemBadgeOne = null;
        java.lang.String itemFinalPrice = null;
        java.lang.Boolean itemExpressAvailable = null;
        int itemDiscountPercentageEqualsJavaLangString0ViewINVISIBLEViewVISIBLE = 0;
        int itemCountInCart1ViewVISIBLEViewINVISIBLE = 0;
        int itemIsInCartViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemBadgeThree = null;
        java.lang.String itemOriginalPrice = null;
        java.lang.String itemProductTitle = null;
        java.lang.String itemExclusiveBadge = null;
        java.lang.String itemBadgeFour = null;
        java.lang.String itemBadgeTwo = null;
        boolean itemIsWishListed = false;
        java.lang.String itemProductVariant = null;
        boolean itemBadgeOneNonNull = false;
        boolean itemBadgeFourNonNull = false;
        boolean itemBadgeThreeNonNull = false;
        boolean itemExclusiveBadgeNonNull = false;
        boolean itemBadgeTwoNonNull = false;
        boolean itemCountInCartGreaterThan1 = false;
        com.app.lulu.data.models.offers.OfferProductNested item = mItem;

        // The model is read only when some bit other than the view model's 0x20 is set, since 0x5f
        // leaves that bit out. The view updates below test the same masks, so values are computed
        // only when they are used.
        if ((dirtyFlags & 0x5fL) != 0) {


            // This runs on an item change or a full refresh, and every plain item field is reread
            // here. With a null item, each string stays null, the stock count unboxes to 0, and
            // every badge non-null flag is false.
            if ((dirtyFlags & 0x41L) != 0) {
                java.lang.String itemDiscountPercentage = null;
                java.lang.Integer itemStockCount = null;
                java.lang.String itemLoyaltyDiscount = null;
                if (item != null) {
                        // read item.discountPercentage
                        itemDiscountPercentage = item.getDiscountPercentage();
                        // read item.finalPrice
                        itemFinalPrice = item.getFinalPrice();
                        // read item.addButtonString
                        itemAddButtonString = item.getAddButtonString();
                        // read item.stockCount
                        itemStockCount = item.getStockCount();
                        // read item.badgeOne
                        itemBadgeOne = item.getBadgeOne();
                        // read item.image
                        itemImage = item.getImage();
                        // read item.loyaltyDiscount
                        itemLoyaltyDiscount = item.getLoyaltyDiscount();
                        // read item.productVariant
                        itemProductVariant = item.getProductVariant();
                        // read item.badgeFour
                        itemBadgeFour = item.getBadgeFour();
                        // read item.productTitle
                        itemProductTitle = item.getProductTitle();
                        // read item.originalPrice
                        itemOriginalPrice = item.getOriginalPrice();
                        // read item.badgeThree
                        itemBadgeThree = item.getBadgeThree();
                        // read item.expressAvailable
                        itemExpressAvailable = item.getExpressAvailable();
                        // read item.exclusiveBadge
                        itemExclusiveBadge = item.getExclusiveBadge();
                        // read item.badgeTwo
                        itemBadgeTwo = item.getBadgeTwo();
                }

                // read item.discountPercentage.equals("0")
                boolean itemDiscountPercentageEqualsJavaLangString0 = false;
                // equals is called only on a non-null percentage. A null percentage therefore
                // counts as not "0" and leaves the original price visible.
                if (itemDiscountPercentage != null) {
                    itemDiscountPercentageEqualsJavaLangString0 = itemDiscountPercentage.equals("0");
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemDiscountPercentageEqualsJavaLangString0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read item.discountPercentage + "% OFF"
                itemDiscountPercentageJavaLangStringOFF = (itemDiscountPercentage) + ("% OFF");
                // read safeUnbox(item.stockCount)
                int itemStockCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemStockCount);
                // read item.badgeOne != null
                itemBadgeOneNonNull = (itemBadgeOne) != (null);
                // read item.loyaltyDiscount + "% OFF"
                itemLoyaltyDiscountJavaLangStringOFF = (itemLoyaltyDiscount) + ("% OFF");
                // read item.badgeFour != null
                itemBadgeFourNonNull = (itemBadgeFour) != (null);
                // read item.badgeThree != null
                itemBadgeThreeNonNull = (itemBadgeThree) != (null);
                // read item.exclusiveBadge != null
                itemExclusiveBadgeNonNull = (itemExclusiveBadge) != (null);
                // read item.badgeTwo != null
                itemBadgeTwoNonNull = (itemBadgeTwo) != (null);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemBadgeOneNonNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemBadgeFourNonNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemBadgeThreeNonNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemExclusiveBadgeNonNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemBadgeTwoNonNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read item.discountPercentage.equals("0") ? View.INVISIBLE : View.VISIBLE
                itemDiscountPercentageEqualsJavaLangString0ViewINVISIBLEViewVISIBLE = ((itemDiscountPercentageEqualsJavaLangString0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read item.stockCount > 0
                boolean itemStockCountGreaterThan0 = (itemStockCountUnboxed) > (0);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemStockCountGreaterThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read item.stockCount > 0 ? View.GONE : View.VISIBLE
                itemStockCountGreaterThan0ViewGONEViewVISIBLE = ((itemStockCountGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This runs on an item change or a slot-1 change. updateRegistration(1, ...) moves the
            // slot-1 listener onto the current item's isInCart observable, and passing null drops
            // it. A missing observable counts as false, so the add-to-cart button is VISIBLE; a
            // true value makes it INVISIBLE, which keeps its layout space.
            if ((dirtyFlags & 0x43L) != 0) {
                androidx.databinding.ObservableBoolean itemIsInCart = null;
                if (item != null) {
                    // read item.isInCart
                    itemIsInCart = item.isInCart();
                }
                updateRegistration(1, itemIsInCart);


                // read !item.isInCart.get()
                boolean itemIsInCartFalse = !(itemIsInCart != null ? itemIsInCart.get() : false);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (itemIsInCartFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !item.isInCart.get() ? View.VISIBLE : View.INVISIBLE
                itemIsInCartViewINVISIBLEViewVISIBLE = ((itemIsInCartFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A missing count observable counts as 0. For example, count 1 gives text "1", a
            // VISIBLE delete button and false for the minus button. Count 3 gives "3", an
            // INVISIBLE delete button and true for minus. Count 0 gives "0", an INVISIBLE delete
            // button and false for minus.
            if ((dirtyFlags & 0x45L) != 0) {
                androidx.databinding.ObservableInt itemCountInCart = null;
                if (item != null) {
                    // read item.countInCart
                    itemCountInCart = item.getCountInCart();
                }
                updateRegistration(2, itemCountInCart);


                int itemCountInCartGet = 0;
                if (itemCountInCart != null) {
                    // read item.countInCart.get()
                    itemCountInCartGet = itemCountInCart.get();
                }
                // read item.countInCart > 1
                itemCountInCartGreaterThan1 = (itemCountInCartGet) > (1);
                // read String.valueOf(item.countInCart)
                itemCountInCartStringValueOf = java.lang.String.valueOf(itemCountInCartGet);
                // read item.countInCart == 1
                boolean itemCountInCart1 = (itemCountInCartGet) == (1);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemCountInCart1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read item.countInCart == 1 ? View.VISIBLE : View.INVISIBLE
                itemCountInCart1ViewVISIBLEViewINVISIBLE = ((itemCountInCart1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The slot-3 listener follows the item's wishlist observable. If the item or the
            // observable is null, the icon is bound with false.
            if ((dirtyFlags & 0x49L) != 0) {
                androidx.databinding.ObservableBoolean itemWishListed = null;
                if (item != null) {
                    // read item.isWishListed
                    itemWishListed = item.isWishListed();
                }
                updateRegistration(3, itemWishListed);


                if (itemWishListed != null) {
                    // read item.isWishListed.get()
                    itemIsWishListed = itemWishListed.get();
                }
            }
            // The isInCart observable is read again under slot 4. Its raw value feeds the counter
            // group, which is the opposite of the add-to-cart button, since that button shows only
            // when the item is not in the cart.
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableBoolean itemInCart = null;
                if (item != null) {
                    // read item.isInCart
                    itemInCart = item.isInCart();
                }
                updateRegistration(4, itemInCart);


                if (itemInCart != null) {
                    // read item.isInCart.get()
                    itemInCartGet = itemInCart.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // The count text uses String.valueOf of the int, so it is never empty; it reads "0"
            // when the item or observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, itemCountInCartStringValueOf);
            this.btnDelete.setVisibility(itemCountInCart1ViewVISIBLEViewINVISIBLE);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, itemCountInCartGreaterThan1);
        }
        // Each badge path is passed to loadImage, and its non-null flag decides visibility. For a
        // null badge, null goes to loadImage and false goes to the visibility adapter.
        if ((dirtyFlags & 0x41L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeFour, itemBadgeFour);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeFour, itemBadgeFourNonNull);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeOne, itemBadgeOne);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeOne, itemBadgeOneNonNull);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeThree, itemBadgeThree);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeThree, itemBadgeThreeNonNull);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeTwo, itemBadgeTwo);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeTwo, itemBadgeTwoNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddToCart, itemAddButtonString);
            // For example, stockCount 5 gives GONE. Stock 0, a negative count, or null (safeUnbox
            // turns null into 0) gives VISIBLE, so the no-stock button shows.
            this.btnNoStock.setVisibility(itemStockCountGreaterThan0ViewGONEViewVISIBLE);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.deliveryImg, itemExpressAvailable);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgProduct, itemImage);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.mboundView11, itemExclusiveBadge);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView11, itemExclusiveBadgeNonNull);
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtFinalPrice, itemFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoyaltyDiscount, itemLoyaltyDiscountJavaLangStringOFF);
            // Both labels are built by string concatenation. A percentage of "25" gives "25% OFF"
            // and keeps the original price VISIBLE, "0" gives "0% OFF" and hides it, and a null
            // value gives "null% OFF".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOfferPercentage, itemDiscountPercentageJavaLangStringOFF);
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtOriginalPrice, itemOriginalPrice);
            // INVISIBLE rather than GONE keeps the original price's layout space when the discount
            // is "0".
            this.txtOriginalPrice.setVisibility(itemDiscountPercentageEqualsJavaLangString0ViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVariant, itemProductVariant);
        }
        // Listeners and the strike-through depend on no data, so they are set only on a full
        // refresh, and the first one comes from the constructor's invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAddOne.setOnClickListener(mCallback29);
            this.btnAddToCart.setOnClickListener(mCallback26);
            this.btnDelete.setOnClickListener(mCallback27);
            this.btnMinusOne.setOnClickListener(mCallback28);
            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.txtOriginalPrice, true);
            this.txtSoldByValue.setOnClickListener(mCallback25);
            this.viewWishlistOnClick.setOnClickListener(mCallback24);
        }
        // The add-to-cart button's visibility follows the slot-1 observable or a new item, not the
        // slot-4 one.
        if ((dirtyFlags & 0x43L) != 0) {

            this.btnAddToCart.setVisibility(itemIsInCartViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The wishlist icon is refreshed on the item, slot-3 or full-refresh bits.
            com.app.lulu.utils.BindingAdaptersKt.isInWishlist(this.fabWishlist, itemIsWishListed);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The counter group's visibility follows the slot-4 observable or a new item.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.groupAddToCartCounter, itemInCartGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.offers.OfferProductNested mItem = this.mItem;
                // viewModel
                com.app.lulu.view.ui.offers.OffersViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;


                // Cases 1, 3 and 4 check only the view model, so the handler receives the item
                // even when it is null.
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onWishlistClicked(mItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.offers.OfferProductNested mItem = this.mItem;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.offers.OffersViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                // The sold-by click needs a non-null item to read shopId; otherwise it is dropped.
                if (mItem != null) {
                    // read item.shopId


                    mViewModel.onSoldByClicked(mItem.getShopId());
                }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.offers.OfferProductNested mItem = this.mItem;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.offers.OffersViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onAddToCartClicked(mItem);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.offers.OfferProductNested mItem = this.mItem;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.offers.OffersViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onRemoveClicked(mItem);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.offers.OffersViewModel mViewModel = this.mViewModel;
                // item
                com.app.lulu.data.models.offers.OfferProductNested mItem = this.mItem;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                // Minus-one and add-one pass only the item's code, and they call the view model
                // only when both the item and the view model are non-null.
                itemJavaLangObjectNull = (mItem) != (null);
                if (itemJavaLangObjectNull) {




                if (mItem != null) {
                    // read item.code


                    mViewModel.onMinusOneClicked(mItem.getCode());
                }
                }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // item
                com.app.lulu.data.models.offers.OfferProductNested mItem = this.mItem;
                // viewModel
                com.app.lulu.view.ui.offers.OffersViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                itemJavaLangObjectNull = (mItem) != (null);
                if (itemJavaLangObjectNull) {




                if (mItem != null) {
                    // read item.code


                    mViewModel.onAddOneClicked(mItem.getCode());
                }
                }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
