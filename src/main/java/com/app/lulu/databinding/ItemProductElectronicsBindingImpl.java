/*
 * Turns a product item and a click listener into the state of one product row: text, loaded
 * images, and the visibility of badges, cart controls, the variant spinner and progress
 * indicators. Each setter sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears the flags under the object's lock, recomputes only the groups those bits
 * select, and writes them to the views. Bit 0x1 marks the item, 0x2 the listener and 0x4 a full
 * invalidation, checked through the masks 0x5 for item-derived views and 0x6 for click listeners.
 * Higher bits are set only within one executeBindings pass to record which branch a derived value
 * took.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

/**
 * Adds the dirty-flag bookkeeping and the mapping from item fields to view properties.
 */
public class ItemProductElectronicsBindingImpl extends ItemProductElectronicsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag, each paired with its slot in the bindings array; these
     * take slots 24 to 33, after the tagged slots 0 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_loyalty_discount, 24);
        sViewsWithIds.put(R.id.txt_final_price, 25);
        sViewsWithIds.put(R.id.txt_sold_by, 26);
        sViewsWithIds.put(R.id.tvPromoMsg, 27);
        sViewsWithIds.put(R.id.txt_original_price, 28);
        sViewsWithIds.put(R.id.tvLoayltyXPoints, 29);
        sViewsWithIds.put(R.id.chip_grp_spec, 30);
        sViewsWithIds.put(R.id.imageView7, 31);
        sViewsWithIds.put(R.id.text_variant, 32);
        sViewsWithIds.put(R.id.view17, 33);
    }
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Walks root's view tree and fills a 34-slot array with the tagged and id-mapped views, then
     * hands it to the private constructor.
     */
    public ItemProductElectronicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout; each cast must match the view type in the layout or
     * construction throws ClassCastException.
     */
    private ItemProductElectronicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.chip.ChipGroup) bindings[30]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[16]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.appCompatTextView3.setTag(null);
        this.badgeFour.setTag(null);
        this.badgeOne.setTag(null);
        this.badgeThree.setTag(null);
        this.badgeTwo.setTag(null);
        this.btnAddOne.setTag(null);
        this.btnAddToCart.setTag(null);
        this.btnDelete.setTag(null);
        this.btnMinusOne.setTag(null);
        this.btnSelectOptions.setTag(null);
        this.circularProgressIndicator2.setTag(null);
        this.circularProgressIndicator3.setTag(null);
        this.constraintLayoutCartElements.setTag(null);
        this.constraintLayoutSpinner.setTag(null);
        this.constraintParent.setTag(null);
        this.exclusiveBadge.setTag(null);
        this.fabWishlist.setTag(null);
        this.groupAddToCartCounter.setTag(null);
        this.imgExpressDelivery.setTag(null);
        this.imgProduct.setTag(null);
        this.txtOffer.setTag(null);
        this.txtSoldByValue.setTag(null);
        this.txtTitle.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        // Attaches this binding to root so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first executeBindings compute every view, even while both variables are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both the 0x5 item mask and the 0x6
                // listener mask, so every group is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which resets the flags to zero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 10 are the variable ids this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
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
        // Stores the item, sets bit 0x1 and notifies observers of variable 7 before scheduling;
        // the views change only when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Bit 0x2 re-runs only the listener block, so changing the listener never reloads images
        // or text.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step; a setter called during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countInCart = 0;
        boolean isFashion = false;
        java.lang.String addButtonString = null;
        boolean CountGreaterThanOne = false;
        java.lang.String exclusiveBadge = null;
        boolean isCake = false;
        java.lang.String departmentType = null;
        java.lang.String badgeFour = null;
        java.lang.String txtCount = null;
        java.lang.String textOffer = null;
        boolean CountIsOne = false;
        boolean wishListed = false;
        // The item and listener are copied to locals once, so this pass works with one consistent
        // pair.
        com.app.lulu.data.models.product_lists.ProductGroceryModel item = mItem;
        java.util.List<com.app.lulu.data.models.product_lists.VariantListModel> variantList = null;
        java.lang.String badgeOne = null;
        boolean hasBadgeThree = false;
        boolean prodLoading = false;
        boolean isInCart = false;
        int constraintLayoutSpinnerVisibility = 0;
        boolean prodLoadingInverse = false;
        java.lang.String badgeTwo = null;
        java.lang.String prodName = null;
        boolean expressAvailable = false;
        android.view.View.OnClickListener listener = mListener;
        int btnDeleteVisibility = 0;
        boolean VariantListSizeGreaterThanOne = false;
        java.lang.String image = null;
        java.lang.Boolean considerCake = null;
        boolean hasBadgeFour = false;
        java.lang.String badgeThree = null;
        boolean hasBadgeTwo = false;
        boolean hasBadgeOne = false;
        boolean hasExclusiveBadge = false;
        boolean isInCartInverse = false;
        boolean isFashionInverse = false;
        boolean textOfferEmpty = false;
        boolean textOfferNotEmpty = false;
        int variantListSize = 0;

        // Item-derived values are computed only when the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all these reads at their defaults, so the row renders as not
                // in the cart and not loading.
                if (item != null) {
                    // read item.variantList
                    variantList = item.getVariantList();
                    // read item.departmentType
                    departmentType = item.getDepartmentType();
                    // read item.badgeOne
                    badgeOne = item.getBadgeOne();
                    // read item.image
                    image = item.getImage();
                    // read item.offer
                    textOffer = item.getOffer();
                    // read item.badgeFour
                    badgeFour = item.getBadgeFour();
                    // read item.countInCart
                    countInCart = item.getCountInCart();
                    // read item.isCake
                    considerCake = item.isCake();
                    // read item.isLoading
                    prodLoading = item.isLoading();
                    // read item.name
                    prodName = item.getName();
                    // read item.badgeThree
                    badgeThree = item.getBadgeThree();
                    // read item.expressAvailable
                    expressAvailable = item.isExpressAvailable();
                    // read item.isWishListed
                    wishListed = item.isWishListed();
                    // read item.exclusiveBadge
                    exclusiveBadge = item.getExclusiveBadge();
                    // read item.badgeTwo
                    badgeTwo = item.getBadgeTwo();
                    // read item.isInCart
                    isInCart = item.isInCart();
                }
                // Records whether the button label is needed: 0x2000000 means not loading, the
                // only case where addButtonString is read below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(prodLoading) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isInCart) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // A null variant list leaves the size at 0, which later hides the spinner.
                if (variantList != null) {
                    // read variantList.size()
                    variantListSize = variantList.size();
                }
                // A null department type counts as not FASHION, so constraintLayoutCartElements
                // gets a true condition.
                if (departmentType != null) {
                    // read departmentType.equals("FASHION")
                    isFashion = departmentType.equals("FASHION");
                }
                // read badgeOne != null
                hasBadgeOne = badgeOne != null;
                // read badgeFour != null
                hasBadgeFour = badgeFour != null;
                // read countInCart > 1
                CountGreaterThanOne = countInCart > 1;
                // read countInCart == 1
                CountIsOne = countInCart == 1;
                // read ViewDataBinding.safeUnbox(considerCake)
                isCake = androidx.databinding.ViewDataBinding.safeUnbox(considerCake);
                // read !prodLoading
                prodLoadingInverse = !prodLoading;
                // read badgeThree != null
                hasBadgeThree = badgeThree != null;
                // read exclusiveBadge != null
                hasExclusiveBadge = exclusiveBadge != null;
                // read badgeTwo != null
                hasBadgeTwo = badgeTwo != null;
                // read !isInCart
                isInCartInverse = !isInCart;
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBadgeOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBadgeFour) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // For example countInCart 1 sets 0x10, while 0 or 3 set 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(CountIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // considerCake is a boxed Boolean and safeUnbox turned null into false, so an item
            // without the flag is treated as not a cake.
            if((dirtyFlags & 0x5L) != 0) {
                if(isCake) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x400000 marks the not-loading branch, the only case where the count string is built
            // below.
            if((dirtyFlags & 0x5L) != 0) {
                if(prodLoadingInverse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBadgeThree) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasExclusiveBadge) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBadgeTwo) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isInCartInverse) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // A null offer is not counted as empty: textOfferNotEmpty stays true and txtOffer
                // receives null text.
                if (textOffer != null) {
                    // read textOffer.isEmpty()
                    textOfferEmpty = textOffer.isEmpty();
                }
                // read variantListSize > 1
                VariantListSizeGreaterThanOne = variantListSize > 1;
                // read !isFashion
                isFashionInverse = !isFashion;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE: countInCart 1 shows the delete
                // button, while 2 hides it but keeps its space.
                btnDeleteVisibility = CountIsOne ? 0 : 4;
                // read !textOfferEmpty
                textOfferNotEmpty = !textOfferEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(VariantListSizeGreaterThanOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // 8 is View.GONE; for example two variants give 0, while one variant or a null
                // list gives 8.
                constraintLayoutSpinnerVisibility = VariantListSizeGreaterThanOne ? 0 : 8;
    }

        // Stays null when the listener is null, which clears the views' click listeners in the
        // block below.
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {



                    if (listener != null) {

                        // read listener::onClick
                        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListenerImpl = mListenerOnClickAndroidViewViewOnClickListener;
                        // One wrapper is created on first need and reused across passes; only the
                        // listener it wraps is replaced.
                        if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                            listenerOnClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                            mListenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListenerImpl;
                        }
                        // setValue returns the wrapper itself, or null for a null listener.
                        listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListenerImpl.setValue(listener);

                }
        }
        boolean btnSelectOptionsVisible = false;
        boolean circularProgressIndicator2Visible = false;
        boolean circularProgressIndicator3Visible = false;
        // Worked case: a cake not in the cart and loading gives the options button true,
        // indicator2 true and indicator3 false; the same item already in the cart flips the two
        // indicators and hides the options button.
        if ((dirtyFlags & 0x5L) != 0) {

            // cake products that are not yet in the cart show the options button
            btnSelectOptionsVisible = isCake ? isInCartInverse : false;
            circularProgressIndicator3Visible = isInCart ? prodLoading : false;
            circularProgressIndicator2Visible = isInCartInverse ? prodLoading : false;
        }
        java.lang.String btnAddToCartString = null;
        // Reads the button label only when this pass recorded the not-loading branch.
        if ((dirtyFlags & 0x2000000L) != 0) {



                if (item != null) {
                    // read item.addButtonString
                    addButtonString = item.getAddButtonString();
                    btnAddToCartString = addButtonString;
                }
        }
        java.lang.String txtCountValueOf = null;
        // Builds the count text only when not loading; for example countInCart 3 gives "3".
        if ((dirtyFlags & 0x400000L) != 0) {



                // read String.valueOf(countInCart)
                txtCount = java.lang.String.valueOf(countInCart);
                txtCountValueOf = txtCount;
        }
        java.lang.String txtCountString = null;
        // While loading, both the counter and the add button get empty text; otherwise they show
        // the count and the item's button label.
        if ((dirtyFlags & 0x5L) != 0) {

            if (prodLoadingInverse) {
                    txtCountString = txtCountValueOf;
            }
            else {
                    txtCountString = "";
            }
            if (prodLoading) {
                    btnAddToCartString = "";
            }
            else {
                    btnAddToCartString = addButtonString;
            }
        }
        else {
            btnAddToCartString = null;
        }
        // Writes every item-derived view in one block; images go through loadImage and visibility
        // through setVisibilityOnCondition from the app's BindingAdaptersKt.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, txtCountString);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeFour, badgeFour);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeFour, hasBadgeFour);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeOne, badgeOne);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeOne, hasBadgeOne);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeThree, badgeThree);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeThree, hasBadgeThree);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.badgeTwo, badgeTwo);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.badgeTwo, hasBadgeTwo);
            // btnAddToCart's condition is not-in-cart while groupAddToCartCounter's is in-cart, so
            // exactly one of the two cart controls gets a true condition.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnAddToCart, isInCartInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddToCart, btnAddToCartString);
            this.btnDelete.setVisibility(btnDeleteVisibility);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, CountGreaterThanOne);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnSelectOptions, btnSelectOptionsVisible);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.circularProgressIndicator2, circularProgressIndicator2Visible);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.circularProgressIndicator3, circularProgressIndicator3Visible);
            // FASHION items get a false condition for the cart elements; the comparison is
            // case-sensitive, so "fashion" does not match.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.constraintLayoutCartElements, isFashionInverse);
            this.constraintLayoutSpinner.setVisibility(constraintLayoutSpinnerVisibility);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.exclusiveBadge, exclusiveBadge);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.exclusiveBadge, hasExclusiveBadge);
            // The wishlist icon state comes from isInWishlist with the item's wish-listed flag.
            com.app.lulu.utils.BindingAdaptersKt.isInWishlist(this.fabWishlist, wishListed);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.groupAddToCartCounter, isInCart);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.imgExpressDelivery, expressAvailable);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgProduct, image);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.txtOffer, textOfferNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOffer, textOffer);
            // The product name goes through setHtmlText rather than plain setText.
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtTitle, prodName);
        }
        // Runs when the listener changed or on invalidateAll; all seven clickable views share one
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnAddOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnAddToCart.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnMinusOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnSelectOptions.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.txtSoldByValue.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.viewWishlistOnClick.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value lets the caller clear listeners instead of installing a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the listener most recently passed to setValue.
            this.value.onClick(arg0);
        }
    }
}
