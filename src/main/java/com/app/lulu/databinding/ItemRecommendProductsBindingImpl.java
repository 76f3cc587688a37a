/*
 * Binds one recommended-product card to a Reference item and a DetailsViewModel, and sends its
 * seven click targets back to the view model. Setters and the observable callback set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes the target's title, discount texts, image, wishlist state, express icon and cart
 * controls into the views. The item's target is observed in registration slot 0, so a change on
 * the target alone refreshes the card. Click listeners carry only a source id and read mItem and
 * mViewModel when clicked, so replacing either needs no rewiring.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemRecommendProductsBindingImpl extends ItemRecommendProductsBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots 16 to 22 in the
     * bindings array, so mapBindings can fill those slots and the base class can expose the views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badgeOne, 16);
        sViewsWithIds.put(R.id.badgeTwo, 17);
        sViewsWithIds.put(R.id.badgeThree, 18);
        sViewsWithIds.put(R.id.badgeFour, 19);
        sViewsWithIds.put(R.id.txt_final_price, 20);
        sViewsWithIds.put(R.id.txt_variant, 21);
        sViewsWithIds.put(R.id.txt_sold_by, 22);
    }
    /**
     * Set of pending-work bits, read and written only inside synchronized(this); the flag mapping
     * at the end of the class names bits 0x1 to 0x8, and -1 marks everything stale until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mAddToCartClick;
    /**
     * Each listener is final, is created once in the constructor with a fixed source id and
     * forwards to _internalCallbackOnClick; they are attached to views only when bit 0x8 is
     * processed.
     */
    private final View.OnClickListener mAddOneClick;
    private final View.OnClickListener mRecommendedProductClick;
    private final View.OnClickListener mWishlistClick;
    private final View.OnClickListener mRemoveFromCartClick;
    private final View.OnClickListener mMinusOneClick;
    private final View.OnClickListener mSoldByClick;

    // region constructors
    public ItemRecommendProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one entry for each index 0 to 22 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemRecommendProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the base constructor's parameters, not slot order;
        // the 1 is the number of observable registrations, slot 0 being item.target.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        // mapBindings located these views by their binding tags; clearing the tags afterwards
        // leaves each view's tag property free.
        this.btnAddOne.setTag(null);
        this.btnAddToCart.setTag(null);
        this.btnDelete.setTag(null);
        this.btnMinusOne.setTag(null);
        this.deliveryImg.setTag(null);
        this.fabWishlist.setTag(null);
        this.groupAddToCartCounter.setTag(null);
        this.imgProduct.setTag(null);
        this.recommendedProductCard.setTag(null);
        this.txtLoyaltyDiscount.setTag(null);
        this.txtOfferPercentage.setTag(null);
        this.txtOriginalPrice.setTag(null);
        this.txtSoldByValue.setTag(null);
        this.txtTitle.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        this.appCompatTextView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mRecommendedProductClick = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mAddToCartClick = new com.app.lulu.generated.callback.OnClickListener(this, 4);
        mWishlistClick = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        mRemoveFromCartClick = new com.app.lulu.generated.callback.OnClickListener(this, 5);
        mSoldByClick = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        mMinusOneClick = new com.app.lulu.generated.callback.OnClickListener(this, 6);
        mAddOneClick = new com.app.lulu.generated.callback.OnClickListener(this, 7);
        // Must come after the listeners are assigned, because the first executeBindings pass
        // attaches them.
        invalidateAll();
    }
    // endregion

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them; 0x8 is inside both the 0xb data
                // mask and the 0x8 listener mask, so the next pass rewrites all view values and
                // reattaches every listener.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before it runs collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including 0x4 from a view model change for which
     * executeBindings writes nothing.
     */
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
        // 7 and 19 are the variable ids for item and viewModel; any other id leaves the binding
        // untouched and returns false, so the caller learns the variable is not part of this
        // layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // item
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.product_details.Reference) variable);
        }
        // viewModel
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.product_details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read item.target and move the slot 0 registration to it;
     * notifyPropertyChanged(7) informs observers of this binding's item property.
     */
    public void setItem(@Nullable com.app.lulu.data.models.product_details.Reference Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside every mask that executeBindings tests, so this rebind changes no view;
     * the click handlers use the new view model on the next click because they read mViewModel
     * then.
     */
    public void setViewModel(@Nullable com.app.lulu.view.ui.product_details.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made by updateRegistration(0, itemTarget); returning
        // true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTarget((com.app.lulu.data.models.product_details.Targets) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, labelled below as any property, sets 0x1; a change reported under a specific
     * property id returns false and leaves the card unchanged.
     */
    private boolean onChangeItemTarget(com.app.lulu.data.models.product_details.Targets ItemTarget, int fieldId) {
        switch (fieldId) {
            // any property of the target changed
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when item or its target is null: texts null, the express flag a
        // null Boolean, other booleans false and a count of 0, so the counter shows "0",
        // btnAddToCart is VISIBLE and both discount texts are GONE.
        java.lang.String itemTargetDiscountLoyalty = null;
        java.lang.Boolean itemTargetAvailableForExpress = null;
        boolean itemTargetWishListed = false;
        java.lang.String itemTargetDisCountValue = null;
        java.lang.String itemTargetImageUrl = null;
        com.app.lulu.data.models.product_details.Targets itemTarget = null;
        java.lang.String itemTargetName = null;
        int ItemTargetIsOfferVisibleViewVISIBLEViewGONE = 0;
        int itemTargetCountInCart1ViewVISIBLEViewINVISIBLE = 0;
        int ItemTargetIsOfferVisibleViewINVISIBLEViewVISIBLE = 0;
        int itemTargetInCartViewINVISIBLEViewVISIBLE = 0;
        int ItemTargetIsLoyaltyDiscountVisibleViewVISIBLEViewGONE = 0;
        java.lang.String appCompatTextView3AndroidStringDotJava0Args = null;
        boolean itemTargetIsLoyaltyDiscountVisible = false;
        boolean itemTargetIsInCart = false;
        int itemTargetCountInCart = 0;
        boolean itemTargetCountInCartInt1 = false;
        boolean itemTargetIsOfferVisible = false;
        boolean itemTargetCountInCartGreaterThan1 = false;

        com.app.lulu.data.models.product_details.Reference item = mItem;
        com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;

        // 0xb covers 0x1 (target changed), 0x2 (item replaced) and 0x8 (full invalidation); a view
        // model change by itself skips all data work.
        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.target
                    itemTarget = item.getTarget();
                }
            // Runs even when itemTarget is null; the base class then drops the old registration,
            // so a replaced item's previous target no longer triggers rebinds.
            updateRegistration(0, itemTarget);


                if (itemTarget != null) {
                    // read item.target.discountLoyalty
                    itemTargetDiscountLoyalty = itemTarget.discountLoyalty();
                    // read item.target.availableForExpress
                    itemTargetAvailableForExpress = itemTarget.isAvailableForExpress();
                    // read item.target.name
                    itemTargetName = itemTarget.getName();
                    // read item.target.imageUrl
                    itemTargetImageUrl = itemTarget.imageUrl();
                    // read item.target.wishListed
                    itemTargetWishListed = itemTarget.isWishListed();
                    // read item.target.disCountValue
                    itemTargetDisCountValue = itemTarget.disCountValue();
                    // read item.target.inCart
                    itemTargetIsInCart = itemTarget.isInCart();
                    // read item.target.isOfferVisible
                    itemTargetIsOfferVisible = itemTarget.isOfferVisible();
                    // read item.target.isLoyaltyDiscountVisible
                    itemTargetIsLoyaltyDiscountVisible = itemTarget.isLoyaltyDiscountVisible();
                    // read item.target.countInCart
                    itemTargetCountInCart = itemTarget.getCountInCart();
                }



                // With an offer, txtOfferPercentage and txtOriginalPrice are both VISIBLE; without
                // one, the percentage is GONE and gives up its space, while the original price is
                // INVISIBLE and keeps its space.
                if (itemTargetIsOfferVisible) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                }


                // The loyalty text uses VISIBLE or GONE, so without a loyalty discount it takes no
                // space.
                if (itemTargetIsLoyaltyDiscountVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }


                    // read item.target.isOfferVisible ? View.VISIBLE : View.GONE
                    ItemTargetIsOfferVisibleViewVISIBLEViewGONE = ((itemTargetIsOfferVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.target.isOfferVisible ? View.VISIBLE : View.INVISIBLE
                    ItemTargetIsOfferVisibleViewINVISIBLEViewVISIBLE = ((itemTargetIsOfferVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read item.target.isLoyaltyDiscountVisible ? View.VISIBLE : View.GONE
                    ItemTargetIsLoyaltyDiscountVisibleViewVISIBLEViewGONE = ((itemTargetIsLoyaltyDiscountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf(item.target.countInCart)
                    appCompatTextView3AndroidStringDotJava0Args = java.lang.String.valueOf(itemTargetCountInCart);
                    // read item.target.countInCart == 1
                    itemTargetCountInCartInt1 = (itemTargetCountInCart) == (1);
                    // read item.target.countInCart > 1
                    itemTargetCountInCartGreaterThan1 = (itemTargetCountInCart) > (1);


                // Example: countInCart 1 makes btnDelete VISIBLE and passes false for btnMinusOne;
                // countInCart 3 makes btnDelete INVISIBLE and passes true; countInCart 0 gives
                // INVISIBLE and false.
                if (itemTargetCountInCartInt1) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }


                // btnAddToCart is VISIBLE only when the target is not in the cart, while the
                // counter group receives isInCart itself, so the two follow opposite values of the
                // same flag.
                if (!itemTargetIsInCart) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }


                    // read item.target.countInCart == 1 ? View.VISIBLE : View.INVISIBLE
                    itemTargetCountInCart1ViewVISIBLEViewINVISIBLE = ((itemTargetCountInCartInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !item.target.inCart ? View.VISIBLE : View.INVISIBLE
                    itemTargetInCartViewINVISIBLEViewVISIBLE = ((!itemTargetIsInCart) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Uses the same 0xb mask as the read block, so views are written only with values computed
        // in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, appCompatTextView3AndroidStringDotJava0Args);
                this.btnAddToCart.setVisibility(itemTargetInCartViewINVISIBLEViewVISIBLE);
                this.btnDelete.setVisibility(itemTargetCountInCart1ViewVISIBLEViewINVISIBLE);
                // The helper receives the raw condition, while the plain setVisibility calls use
                // the ternaries computed above.
                com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, itemTargetCountInCartGreaterThan1);
                // The boxed Boolean is passed exactly as read, which is null when there is no
                // target.
                com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.deliveryImg, itemTargetAvailableForExpress);
                com.app.lulu.utils.BindingAdaptersKt.isInWishlist(this.fabWishlist, itemTargetWishListed);
                com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.groupAddToCartCounter, itemTargetIsInCart);
                // The URL string is null when there is no target.
                com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgProduct, itemTargetImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoyaltyDiscount, itemTargetDiscountLoyalty);
                this.txtLoyaltyDiscount.setVisibility(ItemTargetIsLoyaltyDiscountVisibleViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOfferPercentage, itemTargetDisCountValue);
                this.txtOfferPercentage.setVisibility(ItemTargetIsOfferVisibleViewVISIBLEViewGONE);
                // Visible only together with an offer; its strike-through is set once under 0x8,
                // not here.
                this.txtOriginalPrice.setVisibility(ItemTargetIsOfferVisibleViewINVISIBLEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTargetName);
        }
        // Only invalidateAll sets 0x8, so listeners and the strike-through are applied once per
        // full invalidation and not on every data change; none of them depends on item or view
        // model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAddOne.setOnClickListener(mAddOneClick);
            this.btnAddToCart.setOnClickListener(mAddToCartClick);
            this.btnDelete.setOnClickListener(mRemoveFromCartClick);
            this.btnMinusOne.setOnClickListener(mMinusOneClick);
            this.recommendedProductCard.setOnClickListener(mRecommendedProductClick);
            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.txtOriginalPrice, true);
            this.txtSoldByValue.setOnClickListener(mSoldByClick);
            this.viewWishlistOnClick.setOnClickListener(mWishlistClick);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem and mViewModel into locals first, so a setter on another thread
        // cannot change them between the null checks and the call; when either is null the click
        // does nothing.
        switch(sourceId) {
            // Add one: the count is read from the target at click time, so countInCart 2 asks the
            // view model for quantity 3 of the target's code.
            case 7: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.product_details.Reference item = mItem;
                // item.target
                com.app.lulu.data.models.product_details.Targets itemTarget = null;
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    if (viewModelJavaLangObjectNull) {




                        // item.target
                        itemTarget = item.getTarget();

                        if (itemTarget != null) {
                            viewModel.updateQuantity(itemTarget.getCode(), itemTarget.getCountInCart() + 1);
                        }
                    }
                }
                break;
            }
            // Add to cart passes the whole target to the view model, not just its code.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // item
                com.app.lulu.data.models.product_details.Reference item = mItem;
                // item != null
                boolean itemJavaLangObjectNull_1 = false;


                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // item != null
                itemJavaLangObjectNull_1 = (item) != (null);
                if (itemJavaLangObjectNull_1) {


                    if (viewModelJavaLangObjectNull_1) {


                        viewModel.addToCart(item.getTarget());
                    }
                }
                break;
            }
            // Card click; the wishlist case calls the same method with a different event name, so
            // that string is all that tells the two clicks apart.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // item
                com.app.lulu.data.models.product_details.Reference item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // item != null
                boolean itemJavaLangObjectNull_1 = false;


                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // item != null
                itemJavaLangObjectNull_1 = (item) != (null);
                if (itemJavaLangObjectNull_1) {


                    if (viewModelJavaLangObjectNull_1) {


                        viewModel.onRecommendedProductClicked("RECOMMENDED_PRODUCT_CLICKED", item.getTarget());
                    }
                }
                break;
            }
            // Delete removes the product by its code and does not look at the count.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // item != null
                boolean itemJavaLangObjectNull_1 = false;
                // item
                com.app.lulu.data.models.product_details.Reference item = mItem;
                // item.target
                com.app.lulu.data.models.product_details.Targets itemTarget = null;


                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // item != null
                itemJavaLangObjectNull_1 = (item) != (null);
                if (itemJavaLangObjectNull_1) {


                    if (viewModelJavaLangObjectNull_1) {




                        // item.target
                        itemTarget = item.getTarget();

                        if (itemTarget != null) {
                            viewModel.removeFromCart(itemTarget.getCode());
                        }
                    }
                }
                break;
            }
            // Sold-by passes the target's name, the same value bound into txtTitle.
            case 3: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.product_details.Reference item = mItem;
                // item.target
                com.app.lulu.data.models.product_details.Targets itemTarget = null;
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // item != null
                boolean itemJavaLangObjectNull_1 = false;


                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // item != null
                itemJavaLangObjectNull_1 = (item) != (null);
                if (itemJavaLangObjectNull_1) {


                    if (viewModelJavaLangObjectNull_1) {




                        // item.target
                        itemTarget = item.getTarget();

                        if (itemTarget != null) {
                            viewModel.onSoldByClicked(itemTarget.getName());
                        }
                    }
                }
                break;
            }
            // Minus one: countInCart 3 requests quantity 2; btnMinusOne gets a true condition only
            // when the count exceeds 1, and at exactly 1 btnDelete is VISIBLE instead.
            case 6: {
                // localize variables for thread safety
                // item.target
                com.app.lulu.data.models.product_details.Targets itemTarget = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // item != null
                boolean itemJavaLangObjectNull_1 = false;
                // item
                com.app.lulu.data.models.product_details.Reference item = mItem;


                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // item != null
                itemJavaLangObjectNull_1 = (item) != (null);
                if (itemJavaLangObjectNull_1) {


                    if (viewModelJavaLangObjectNull_1) {




                        // item.target
                        itemTarget = item.getTarget();

                        if (itemTarget != null) {
                            viewModel.updateQuantity(itemTarget.getCode(), itemTarget.getCountInCart() - 1);
                        }
                    }
                }
                break;
            }
            // Wishlist click reports the wishlist event name through the same method the card
            // click uses.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // item != null
                boolean itemJavaLangObjectNull_1 = false;
                // item
                com.app.lulu.data.models.product_details.Reference item = mItem;


                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // item != null
                itemJavaLangObjectNull_1 = (item) != (null);
                if (itemJavaLangObjectNull_1) {


                    if (viewModelJavaLangObjectNull_1) {


                        viewModel.onRecommendedProductClicked("RECOMMENDED_WISHLIST_CLICKED", item.getTarget());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.target
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
