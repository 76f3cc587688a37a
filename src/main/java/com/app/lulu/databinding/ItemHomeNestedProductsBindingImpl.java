/*
 * Binds one nested product card to a HomeProductNested item and a HomeViewModel, and sends six
 * kinds of clicks on the card back to the view model. Setters and observable change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits
 * under the lock, reads the item, and updates only the views whose bits were set. Bits 0x1 to 0x10
 * stand for the item and its four registered observables, 0x20 for the view model and 0x40 for a
 * full refresh. Each click listener carries a numeric id, and _internalCallbackOnClick turns that
 * id into a view model call using the item and view model current at click time.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemHomeNestedProductsBindingImpl extends ItemHomeNestedProductsBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapping them to array slots 24 to 26 lets
     * mapBindings place them in the bindings array too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 24, 25 and 26 are the last three of the 27 entries that mapBindings allocates in
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraitMain, 24);
        sViewsWithIds.put(R.id.txt_sold_by, 25);
        sViewsWithIds.put(R.id.tvLoayltyXPoints, 26);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    /**
     * Taken from slot 11 and kept only in this class; it shows the item's exclusive badge image
     * and is visible only when that badge string is non-null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundIcon;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener soldByClick;
    /**
     * Every listener is built once in the constructor with a fixed id (wishlist 1, sold by 2, add
     * to cart 3, remove 4, minus one 5, add one 6), and each click is sent to
     * _internalCallbackOnClick with that id.
     */
    @NonNull
    private final android.view.View.OnClickListener minusOneClick;
    @NonNull
    private final android.view.View.OnClickListener removeClick;
    @NonNull
    private final android.view.View.OnClickListener wishlistClick;
    @NonNull
    private final android.view.View.OnClickListener addOneClick;
    @NonNull
    private final android.view.View.OnClickListener addToCartClick;

    /**
     * mapBindings walks the inflated tree into a 27-slot array: tagged views fill slots 0 to 23,
     * and the ids in sViewsWithIds fill slots 24 to 26.
     */
    public ItemHomeNestedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemHomeNestedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the observable slots 0 to 4 used by updateRegistration;
        // each cast takes the view from its array slot.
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
            , (android.widget.TextView) bindings[26]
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
        // Clears the layout tags that mapBindings used to find each bound view.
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
        // The root card and the exclusive-badge icon are held here rather than passed to the
        // superclass.
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.boundIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.boundIcon.setTag(null);
        this.txtFinalPrice.setTag(null);
        this.txtLoyaltyDiscount.setTag(null);
        this.txtOfferPercentage.setTag(null);
        this.txtOriginalPrice.setTag(null);
        this.txtSoldByValue.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVariant.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        soldByClick = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        minusOneClick = new com.app.lulu.generated.callback.OnClickListener(this, 5);
        wishlistClick = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        removeClick = new com.app.lulu.generated.callback.OnClickListener(this, 4);
        addOneClick = new com.app.lulu.generated.callback.OnClickListener(this, 6);
        addToCartClick = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        // The first bind must be a full refresh, because listeners and the strike-through on the
        // original price are applied only when bit 0x40 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or observable change until executeBindings has copied and cleared
     * the flags.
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
     * Variable id 7 sets the item and 19 sets the view model; any other id returns false and
     * changes nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.home.HomeProductNested) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeProductNested Item) {
        // Registers the new item as observable slot 0; this replaces the listener on the previous
        // item, so changes to the old item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask, so the next pass re-reads all item fields and
            // re-registers slots 1 to 4 against the new item's observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.home.HomeViewModel ViewModel) {
        // The view model is not registered as an observable because it is only read when a click
        // happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is outside every mask in executeBindings, so changing only the view model
            // updates no view; new clicks simply use the new value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.home.HomeProductNested) object, fieldId);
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
    private boolean onChangeItem(com.app.lulu.data.models.home.HomeProductNested Item, int fieldId) {
        // fieldId 0 means the whole object changed. A change to a single named property of the
        // item returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsInCart(androidx.databinding.ObservableBoolean ItemIsInCart, int fieldId) {
        // Slot 1 is item.isInCart(); its bit 0x2 drives the add-to-cart button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCountInCart(androidx.databinding.ObservableInt ItemCountInCart, int fieldId) {
        // Slot 2 is item.countInCart; its bit 0x4 drives the counter text, the delete button and
        // the minus button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsWishListed(androidx.databinding.ObservableBoolean ItemIsWishListed, int fieldId) {
        // Slot 3 is item.isWishListed(); its bit 0x8 drives the wishlist button's state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInCart(androidx.databinding.ObservableBoolean ItemInCart, int fieldId) {
        // Slot 4 watches the same item.isInCart() observable as slot 1, so one cart change sets
        // both 0x2 and 0x10; 0x10 drives the counter group's visibility.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.home.HomeProductNested item = mItem;
        com.app.lulu.view.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String itemDiscountPercentageOff = null;
        java.lang.String itemFinalPrice = null;
        java.lang.String itemAddButtonString = null;
        java.lang.String itemBadgeOne = null;
        java.lang.String itemImage = null;
        java.lang.String itemLoyaltyDiscountOffText = null;
        java.lang.String itemProductVariant = null;
        java.lang.String itemBadgeFour = null;
        java.lang.String itemProductTitle = null;
        java.lang.String itemOriginalPrice = null;
        java.lang.String itemBadgeThree = null;
        java.lang.Boolean itemExpressAvailable = null;
        java.lang.String itemExclusiveBadge = null;
        java.lang.String itemBadgeTwo = null;
        boolean itemBadgeOneNotNull = false;
        boolean itemBadgeFourNotNull = false;
        boolean itemBadgeThreeNotNull = false;
        boolean itemExclusiveBadgeNotNull = false;
        boolean itemBadgeTwoNotNull = false;
        int btnNoStockVisibility = 0;
        int btnAddToCartVisibility = 0;
        java.lang.String itemCountInCartText = null;
        int btnDeleteVisibility = 0;
        boolean itemCountInCartAboveOne = false;
        boolean itemIsWishListedGet = false;
        boolean itemInCartGet = false;

        // 0x5f is bits 0x1 to 0x10 plus 0x40, so a pass caused only by a view model change skips
        // every read below.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Runs when the item was replaced or on a full refresh. With a null item every plain
            // field stays null, so texts are cleared and each badge gets a null image and a false
            // visibility.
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


                // read (item.discountPercentage) + ("% OFF")
                itemDiscountPercentageOff = (itemDiscountPercentage) + ("% OFF");
                // read safeUnbox(item.stockCount)
                int itemStockCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemStockCount);
                // read item.badgeOne != null
                itemBadgeOneNotNull = (itemBadgeOne) != (null);
                // read item.badgeFour != null
                itemBadgeFourNotNull = (itemBadgeFour) != (null);
                // read item.badgeThree != null
                itemBadgeThreeNotNull = (itemBadgeThree) != (null);
                // read item.exclusiveBadge != null
                itemExclusiveBadgeNotNull = (itemExclusiveBadge) != (null);
                // read item.badgeTwo != null
                itemBadgeTwoNotNull = (itemBadgeTwo) != (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(itemBadgeOneNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemBadgeFourNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemBadgeThreeNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemExclusiveBadgeNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemBadgeTwoNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read itemLoyaltyDiscount != null ? (itemLoyaltyDiscount).concat(txtLoyaltyDiscount.getResources().getString(R.string.off_text_no_value)) : null
                itemLoyaltyDiscountOffText = itemLoyaltyDiscount != null ? itemLoyaltyDiscount.concat(this.txtLoyaltyDiscount.getResources().getString(R.string.off_text_no_value)): null;
                // read safeUnbox(item.stockCount) > 0
                boolean itemInStock = itemStockCountUnboxed > 0;
            // A null stockCount is unboxed to 0, so a stock of 3 hides the no-stock button and a
            // stock of null or 0 shows it. A null loyalty discount gives null text instead of
            // appending the "off" string resource.
            if((dirtyFlags & 0x41L) != 0) {
                if(itemInStock) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (safeUnbox(item.stockCount) > 0) ? View.GONE : View.VISIBLE
                btnNoStockVisibility = ((itemInStock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Runs when the item or its isInCart value changed, or on a full refresh.
            if ((dirtyFlags & 0x43L) != 0) {
                androidx.databinding.ObservableBoolean itemIsInCart = null;
                boolean itemIsInCartGet = false;

                if (item != null) {
                    // read item.isInCart()
                    itemIsInCart = item.isInCart();
                }
                // Points slot 1 at the current item's observable; when the item or its observable
                // is null, the slot is left with nothing to watch and the value reads as false.
                updateRegistration(1, itemIsInCart);

                if (itemIsInCart != null) {
                    // read item.isInCart().get()
                    itemIsInCartGet = itemIsInCart.get();
                }
                // read !item.isInCart().get()
                boolean itemNotInCart = !itemIsInCartGet;
            // For example, isInCart false shows the add-to-cart button and true makes it
            // INVISIBLE, so it still keeps its space in the layout.
            if((dirtyFlags & 0x43L) != 0) {
                if(itemNotInCart) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !item.isInCart().get() ? View.VISIBLE : View.INVISIBLE
                btnAddToCartVisibility = itemNotInCart ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            // Runs when the item or its countInCart changed, or on a full refresh.
            if ((dirtyFlags & 0x45L) != 0) {
                androidx.databinding.ObservableInt itemCountInCart = null;
                int itemCountInCartGet = 0;

                if (item != null) {
                    // read item.countInCart
                    itemCountInCart = item.getCountInCart();
                }
                // A null counter reads as 0, which gives the text "0", hides the delete button and
                // passes false for the minus button.
                updateRegistration(2, itemCountInCart);

                if (itemCountInCart != null) {
                    // read item.countInCart.get()
                    itemCountInCartGet = itemCountInCart.get();
                }
                // read item.countInCart.get() > 1
                itemCountInCartAboveOne = itemCountInCartGet > 1;
                // read String.valueOf(item.countInCart.get())
                itemCountInCartText = java.lang.String.valueOf(itemCountInCartGet);
                // read item.countInCart.get() == 1
                boolean itemCountInCartIsOne = itemCountInCartGet == 1;
            // A count of 1 shows delete and passes false for minus; a count of 2 gives INVISIBLE
            // delete and true for minus, so only one of the two is offered at a time for counts of
            // 1 or more.
            if((dirtyFlags & 0x45L) != 0) {
                if(itemCountInCartIsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (item.countInCart.get() == 1) ? View.VISIBLE : View.INVISIBLE
                btnDeleteVisibility = itemCountInCartIsOne ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            if ((dirtyFlags & 0x49L) != 0) {
                androidx.databinding.ObservableBoolean itemIsWishListed = null;

                if (item != null) {
                    // read item.isWishListed()
                    itemIsWishListed = item.isWishListed();
                }
                // With a null item or observable, slot 3 is left with nothing to watch and the
                // wishlist state is passed as false.
                updateRegistration(3, itemIsWishListed);

                if (itemIsWishListed != null) {
                    // read item.isWishListed().get()
                    itemIsWishListedGet = itemIsWishListed.get();
                }
            }

            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableBoolean itemInCart = null;

                if (item != null) {
                    // read item.isInCart()
                    itemInCart = item.isInCart();
                }
                // Registers the same isInCart observable a second time, under slot 4, so the
                // counter group also updates when the cart state changes.
                updateRegistration(4, itemInCart);

                if (itemInCart != null) {
                    // read item.isInCart().get()
                    itemInCartGet = itemInCart.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            // Each write block checks the same mask as its compute block, so a view is only
            // written when its values were computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, itemCountInCartText);
            this.btnDelete.setVisibility(btnDeleteVisibility);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, itemCountInCartAboveOne);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Each badge image is loaded from its string, and the badge is shown only when that
            // string is non-null.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeFour, itemBadgeFour);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeFour, itemBadgeFourNotNull);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeOne, itemBadgeOne);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeOne, itemBadgeOneNotNull);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeThree, itemBadgeThree);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeThree, itemBadgeThreeNotNull);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeTwo, itemBadgeTwo);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeTwo, itemBadgeTwoNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddToCart, itemAddButtonString);
            this.btnNoStock.setVisibility(btnNoStockVisibility);
            // expressAvailable is a nullable Boolean and is passed on unboxed, null included.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.deliveryImg, itemExpressAvailable);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgProduct, itemImage);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.boundIcon, itemExclusiveBadge);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.boundIcon, itemExclusiveBadgeNotNull);
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtFinalPrice, itemFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoyaltyDiscount, itemLoyaltyDiscountOffText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOfferPercentage, itemDiscountPercentageOff);
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtOriginalPrice, itemOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVariant, itemProductVariant);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These run only on a full refresh, not on every item change; the listeners need no
            // rebinding because they read mItem when clicked.
            this.btnAddOne.setOnClickListener(addOneClick);
            this.btnAddToCart.setOnClickListener(addToCartClick);
            this.btnDelete.setOnClickListener(removeClick);
            this.btnMinusOne.setOnClickListener(minusOneClick);
            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.txtOriginalPrice, true);
            this.txtSoldByValue.setOnClickListener(soldByClick);
            this.viewWishlistOnClick.setOnClickListener(wishlistClick);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Applied separately from the button text at the 0x41 block because visibility depends
            // on isInCart, not on the item's plain fields.
            this.btnAddToCart.setVisibility(btnAddToCartVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.isInWishlist(this.fabWishlist, itemIsWishListedGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Uses the value read through slot 4, so the counter group shows exactly when isInCart
            // is true.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.groupAddToCartCounter, itemInCartGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener id given in the constructor. When the view model is null,
        // every case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeProductNested item = mItem;
                // viewModel
                com.app.lulu.view.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The item is passed even when it is null; only the view model is checked.
                    viewModel.onWishlistClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeProductNested item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Both checks are needed because the shop id is read from the item before the
                // call.
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    java.lang.String viewModelObjItemGetShopId = item.getShopId();
                    viewModel.onSoldByClicked(viewModelObjItemGetShopId);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeProductNested item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // As with the wishlist, the item may be null here.
                    viewModel.onAddToCartClicked(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.home.HomeViewModel viewModel = mViewModel;
                // item
                com.app.lulu.data.models.home.HomeProductNested item = mItem;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only the view model is checked before the item is passed on.
                    viewModel.onRemoveClicked(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.app.lulu.data.models.home.HomeProductNested item = mItem;
                // viewModel
                com.app.lulu.view.ui.home.HomeViewModel viewModel = mViewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // The item's code is read before the call, so a null item skips the decrement.
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    java.lang.String viewModeObjItemGetCode1 = item.getCode();
                    viewModel.onMinusOneClicked(viewModeObjItemGetCode1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeProductNested item = mItem;
                // viewModel
                com.app.lulu.view.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // The item's code is read before the call, so a null item skips the increment.
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    java.lang.String viewModeObjItemGetCode2 = item.getCode();
                    viewModel.onAddOneClicked(viewModeObjItemGetCode2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
