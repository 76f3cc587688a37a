/*
 * Binds the cart screen layout to a CartViewModel. It maps the inflated view tree into 43 slots,
 * wires eleven included sub-layout bindings as children, and copies two view-model values into
 * text views. A single dirty-flag word records what must be refreshed: setters and child change
 * notices set bits and request a rebind, and executeBindings later snapshots and clears the word,
 * applies the work the bits ask for, then runs every child's bindings. Clicks on four views go
 * through numbered listeners into _internalCallbackOnClick, which forwards them to whatever view
 * model is current at click time. The constructor ends with invalidateAll, so the first pass
 * installs the listeners and fills the texts.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so that each of the four click listeners built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The container at slot 6 (mboundView6) holds nine includes; each name is paired by
        // position with a slot from 10 to 18 and a layout resource, so the three arrays must keep
        // the same length and the same order.
        sIncludes.setIncludes(6, 
            new String[] {"layout_applied_promotions", "layout_order_promotions", "layout_switch_express", "layout_cart_price_change", "layout_cart_undeliverable", "layout_cart_apply_coupon", "layout_cart_summary", "layout_cart_previous_order", "layout_cart_recently_viewed"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {com.app.lulu.R.layout.layout_applied_promotions, com.app.lulu.R.layout.layout_order_promotions,
                com.app.lulu.R.layout.layout_switch_express, com.app.lulu.R.layout.layout_cart_price_change,
                com.app.lulu.R.layout.layout_cart_undeliverable, com.app.lulu.R.layout.layout_cart_apply_coupon,
                com.app.lulu.R.layout.layout_cart_summary, com.app.lulu.R.layout.layout_cart_previous_order,
                com.app.lulu.R.layout.layout_cart_recently_viewed});
        // The LinearLayoutCompat at slot 8 holds the saved-cart and wishlist includes, placed in
        // slots 19 and 20.
        sIncludes.setIncludes(8, 
            new String[] {"layout_saved_cart", "layout_cart_wishlist"},
            new int[] {19, 20},
            new int[] {com.app.lulu.R.layout.layout_saved_cart, com.app.lulu.R.layout.layout_cart_wishlist});
        // Views that have an id but no binding expression; mapBindings stores each in the given
        // slot, 21 to 42, so these numbers must not clash with the tagged views (0 to 9) or the
        // includes (10 to 20).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 21);
        sViewsWithIds.put(com.app.lulu.R.id.view_1, 22);
        sViewsWithIds.put(com.app.lulu.R.id.linear_progress, 23);
        sViewsWithIds.put(com.app.lulu.R.id.progress_circular, 24);
        sViewsWithIds.put(com.app.lulu.R.id.nestedScrollView, 25);
        sViewsWithIds.put(com.app.lulu.R.id.rvGroupedItems, 26);
        sViewsWithIds.put(com.app.lulu.R.id.viewClickBlocker, 27);
        sViewsWithIds.put(com.app.lulu.R.id.lyt_no_items, 28);
        sViewsWithIds.put(com.app.lulu.R.id.appCompatImageView, 29);
        sViewsWithIds.put(com.app.lulu.R.id.textView3, 30);
        sViewsWithIds.put(com.app.lulu.R.id.tvOne, 31);
        sViewsWithIds.put(com.app.lulu.R.id.tvTwo, 32);
        sViewsWithIds.put(com.app.lulu.R.id.tvThree, 33);
        sViewsWithIds.put(com.app.lulu.R.id.tvFour, 34);
        sViewsWithIds.put(com.app.lulu.R.id.textView15, 35);
        sViewsWithIds.put(com.app.lulu.R.id.nestedScrollViewEmpty, 36);
        sViewsWithIds.put(com.app.lulu.R.id.image_empty_cart, 37);
        sViewsWithIds.put(com.app.lulu.R.id.text_empty_cart_one, 38);
        sViewsWithIds.put(com.app.lulu.R.id.text_empty_cart_two, 39);
        sViewsWithIds.put(com.app.lulu.R.id.lyt_place_order, 40);
        sViewsWithIds.put(com.app.lulu.R.id.txt_cart_total, 41);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_total, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Built once in the constructor and never replaced; each carries the source id that
     * _internalCallbackOnClick switches on, so mCallback67 is id 4, mCallback65 id 2, mCallback64
     * id 1 and mCallback66 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks root once and fills a 43-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its view type.
     */
    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local fields, one per included binding, which is why onFieldChange
        // receives ids 0 to 10. Each cast must match the view type found at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (com.app.lulu.databinding.LayoutAppliedPromotionsBinding) bindings[10]
            , (com.app.lulu.databinding.LayoutCartApplyCouponBinding) bindings[15]
            , (com.app.lulu.databinding.LayoutCartPreviousOrderBinding) bindings[17]
            , (com.app.lulu.databinding.LayoutCartRecentlyViewedBinding) bindings[18]
            , (com.app.lulu.databinding.LayoutCartSummaryBinding) bindings[16]
            , (com.app.lulu.databinding.LayoutCartWishlistBinding) bindings[20]
            , (com.app.lulu.databinding.LayoutOrderPromotionsBinding) bindings[11]
            , (com.app.lulu.databinding.LayoutCartPriceChangeBinding) bindings[13]
            , (com.app.lulu.databinding.LayoutSavedCartBinding) bindings[19]
            , (com.app.lulu.databinding.LayoutSwitchExpressBinding) bindings[12]
            , (com.app.lulu.databinding.LayoutCartUndeliverableBinding) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[23]
            , (android.widget.ScrollView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            );
        // Clears the tags on the views the layout marked for mapping, now that each one has its
        // slot.
        this.appBarLayout.setTag(null);
        this.btnPlaceOrder.setTag(null);
        this.btnStartShopping.setTag(null);
        // Registers each included binding as contained in this one; executeBindings later drives
        // them through executeBindingsOn.
        setContainedBinding(this.layoutAppliedPromotions);
        setContainedBinding(this.layoutApplyCoupon);
        setContainedBinding(this.layoutCartPreviousOrder);
        setContainedBinding(this.layoutCartRecentlyViewed);
        setContainedBinding(this.layoutCartSummary);
        setContainedBinding(this.layoutCartWishlist);
        setContainedBinding(this.layoutOrderPromotions);
        setContainedBinding(this.layoutPriceChange);
        setContainedBinding(this.layoutSavedCart);
        setContainedBinding(this.layoutSwitchExpress);
        setContainedBinding(this.layoutUndeliverable);
        this.linearLayoutCompat.setTag(null);
        // The root ConstraintLayout and the slot-6 container are kept here, not in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txtChange.setTag(null);
        this.txtLabelDelivery.setTag(null);
        this.txtLocation.setTag(null);
        this.txtSaveCart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.app.lulu.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x1000 and requests the first rebind, which wires the listeners and reads the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        layoutAppliedPromotions.invalidateAll();
        layoutOrderPromotions.invalidateAll();
        layoutSwitchExpress.invalidateAll();
        layoutPriceChange.invalidateAll();
        layoutUndeliverable.invalidateAll();
        layoutApplyCoupon.invalidateAll();
        layoutCartSummary.invalidateAll();
        layoutCartPreviousOrder.invalidateAll();
        layoutCartRecentlyViewed.invalidateAll();
        layoutSavedCart.invalidateAll();
        layoutCartWishlist.invalidateAll();
        // Schedules a bindings pass instead of running it at once, so several changes in a row
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppliedPromotions.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderPromotions.hasPendingBindings()) {
            return true;
        }
        if (layoutSwitchExpress.hasPendingBindings()) {
            return true;
        }
        if (layoutPriceChange.hasPendingBindings()) {
            return true;
        }
        if (layoutUndeliverable.hasPendingBindings()) {
            return true;
        }
        if (layoutApplyCoupon.hasPendingBindings()) {
            return true;
        }
        if (layoutCartSummary.hasPendingBindings()) {
            return true;
        }
        if (layoutCartPreviousOrder.hasPendingBindings()) {
            return true;
        }
        if (layoutCartRecentlyViewed.hasPendingBindings()) {
            return true;
        }
        if (layoutSavedCart.hasPendingBindings()) {
            return true;
        }
        if (layoutCartWishlist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 19; for any other id it stores nothing and returns false,
        // telling the caller this layout has no such variable. A non-null value that is not a
        // CartViewModel makes the cast throw ClassCastException, while null clears the model.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.CartViewModel ViewModel) {
        // The model is stored before bit 0x800 is set and the rebind is requested, so the
        // scheduled pass reads the new model and re-reads textPickupOrDelivery and textLocation.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that property 19, the view model, has changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so that LiveData bound inside them follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppliedPromotions.setLifecycleOwner(lifecycleOwner);
        layoutOrderPromotions.setLifecycleOwner(lifecycleOwner);
        layoutSwitchExpress.setLifecycleOwner(lifecycleOwner);
        layoutPriceChange.setLifecycleOwner(lifecycleOwner);
        layoutUndeliverable.setLifecycleOwner(lifecycleOwner);
        layoutApplyCoupon.setLifecycleOwner(lifecycleOwner);
        layoutCartSummary.setLifecycleOwner(lifecycleOwner);
        layoutCartPreviousOrder.setLifecycleOwner(lifecycleOwner);
        layoutCartRecentlyViewed.setLifecycleOwner(lifecycleOwner);
        layoutSavedCart.setLifecycleOwner(lifecycleOwner);
        layoutCartWishlist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCartPreviousOrder((com.app.lulu.databinding.LayoutCartPreviousOrderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCartRecentlyViewed((com.app.lulu.databinding.LayoutCartRecentlyViewedBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCartSummary((com.app.lulu.databinding.LayoutCartSummaryBinding) object, fieldId);
            case 3 :
                return onChangeLayoutOrderPromotions((com.app.lulu.databinding.LayoutOrderPromotionsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutUndeliverable((com.app.lulu.databinding.LayoutCartUndeliverableBinding) object, fieldId);
            case 5 :
                return onChangeLayoutPriceChange((com.app.lulu.databinding.LayoutCartPriceChangeBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSavedCart((com.app.lulu.databinding.LayoutSavedCartBinding) object, fieldId);
            case 7 :
                return onChangeLayoutAppliedPromotions((com.app.lulu.databinding.LayoutAppliedPromotionsBinding) object, fieldId);
            case 8 :
                return onChangeLayoutCartWishlist((com.app.lulu.databinding.LayoutCartWishlistBinding) object, fieldId);
            case 9 :
                return onChangeLayoutApplyCoupon((com.app.lulu.databinding.LayoutCartApplyCouponBinding) object, fieldId);
            case 10 :
                return onChangeLayoutSwitchExpress((com.app.lulu.databinding.LayoutSwitchExpressBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeLayoutCartPreviousOrder(com.app.lulu.databinding.LayoutCartPreviousOrderBinding LayoutCartPreviousOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCartRecentlyViewed(com.app.lulu.databinding.LayoutCartRecentlyViewedBinding LayoutCartRecentlyViewed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCartSummary(com.app.lulu.databinding.LayoutCartSummaryBinding LayoutCartSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 gives 1 << 3 = 0x8; any field id other than 0 is ignored and returns false.
     */
    private boolean onChangeLayoutOrderPromotions(com.app.lulu.databinding.LayoutOrderPromotionsBinding LayoutOrderPromotions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutUndeliverable(com.app.lulu.databinding.LayoutCartUndeliverableBinding LayoutUndeliverable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPriceChange(com.app.lulu.databinding.LayoutCartPriceChangeBinding LayoutPriceChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6 gives 1 << 6 = 0x40.
     */
    private boolean onChangeLayoutSavedCart(com.app.lulu.databinding.LayoutSavedCartBinding LayoutSavedCart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutAppliedPromotions(com.app.lulu.databinding.LayoutAppliedPromotionsBinding LayoutAppliedPromotions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCartWishlist(com.app.lulu.databinding.LayoutCartWishlistBinding LayoutCartWishlist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 9 gives 1 << 9 = 0x200, the last bit below the view-model bit 0x800 apart from
     * 0x400.
     */
    private boolean onChangeLayoutApplyCoupon(com.app.lulu.databinding.LayoutCartApplyCouponBinding LayoutApplyCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSwitchExpress(com.app.lulu.databinding.LayoutSwitchExpressBinding LayoutSwitchExpress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextLocationJavaLangObjectNullString = null;
        boolean viewModelTextLocationJavaLangObjectNull = false;
        // Reads mViewModel once so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;
        java.lang.String textLocation = null;
        int boxStringViewModelTextPickupOrDelivery = 0;

        // 0x1800 is 0x800 (model replaced) or 0x1000 (full invalidate); either bit means both
        // texts must be recomputed.
        if ((dirtyFlags & 0x1800L) != 0) {



                // With a null model both values keep their defaults, 0 for the pickup-or-delivery
                // value and null for the location, which the null check below turns into empty
                // text.
                if (viewModel != null) {
                    // read viewModel.textPickupOrDelivery
                    boxStringViewModelTextPickupOrDelivery = viewModel.getTextPickupOrDelivery();
                    // read viewModel.textLocation
                    textLocation = viewModel.getTextLocation();
                }


                // read viewModel.textLocation == null
                viewModelTextLocationJavaLangObjectNull = (textLocation) == (null);
            // Bits 0x2000 and 0x4000 record which branch the null check took, in the local copy
            // only; mDirtyFlags is not touched and no later line tests them.
            if((dirtyFlags & 0x1800L) != 0) {
                if(viewModelTextLocationJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // A null location is shown as empty text, so a null model and a model whose
                // getTextLocation() returns null give the same result; any other text is used as
                // is.
                if (viewModelTextLocationJavaLangObjectNull) {
                    viewModelTextLocationJavaLangObjectNullString = "";
                }
                else {
                    viewModelTextLocationJavaLangObjectNullString = textLocation;
                }
        }
        // Bit 0x1000 is set only by invalidateAll, so this setup runs on the first pass after
        // construction and after each later invalidateAll, but not after setViewModel alone.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            // Attached once; the listeners look up mViewModel only when clicked, so replacing the
            // model needs no re-wiring.
            this.btnPlaceOrder.setOnClickListener(mCallback67);
            this.btnStartShopping.setOnClickListener(mCallback66);
            this.txtChange.setOnClickListener(mCallback65);
            this.txtSaveCart.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // TextView.setText(int) takes the value as a string resource id.
            this.txtLabelDelivery.setText(boxStringViewModelTextPickupOrDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, viewModelTextLocationJavaLangObjectNullString);
        }
        // Every include's bindings run on every pass, whatever bits were set, so a change that set
        // only a child bit (0x1 to 0x400) is applied here even though none of those bits is tested
        // above.
        executeBindingsOn(layoutAppliedPromotions);
        executeBindingsOn(layoutOrderPromotions);
        executeBindingsOn(layoutSwitchExpress);
        executeBindingsOn(layoutPriceChange);
        executeBindingsOn(layoutUndeliverable);
        executeBindingsOn(layoutApplyCoupon);
        executeBindingsOn(layoutCartSummary);
        executeBindingsOn(layoutCartPreviousOrder);
        executeBindingsOn(layoutCartRecentlyViewed);
        executeBindingsOn(layoutSavedCart);
        executeBindingsOn(layoutCartWishlist);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveCartClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeLocationClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartShoppingClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.app.lulu.view.ui.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPlaceOrderClicked();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before any pass runs; bits 0x1 to 0x400 track the includes, 0x800 the view model and 0x1000
     * a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
