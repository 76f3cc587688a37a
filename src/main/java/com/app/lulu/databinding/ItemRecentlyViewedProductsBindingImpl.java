/*
 * Binds one recently viewed product card. The item fills the wishlist icon, image, offer text and
 * title, and three click targets send distinct event strings to the view model. Each setter ORs a
 * bit into mDirtyFlags (item 0x1, view model 0x2, listeners 0x4) and requests a rebind.
 * executeBindings then copies and clears those bits under the lock and applies only the matching
 * sections. Click handlers read mItem and mViewModel when the tap happens, so they use whatever
 * was set most recently.
 */
package com.app.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;
import com.app.lulu.generated.callback.OnClickListener;

public class ItemRecentlyViewedProductsBindingImpl extends ItemRecentlyViewedProductsBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers txt_sold_by at slot 7 so mapBindings puts it into bindings[7] even though no
        // expression writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_sold_by, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    // listeners
    private final View.OnClickListener wishlistClickCallback;
    private final View.OnClickListener soldByClickCallback;
    private final View.OnClickListener productClickCallback;

    public ItemRecentlyViewedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: slot 0 is the root card, and slots 1 to 7 hold
        // the views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecentlyViewedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            );
        // Clears the tag on each bound view, so only the root carries a tag, set by setRootTag.
        this.fabWishlist.setTag(null);
        this.imgProduct.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.txtOfferPercentage.setTag(null);
        this.txtSoldByValue.setTag(null);
        this.txtTitle.setTag(null);
        this.viewWishlistOnClick.setTag(null);
        setRootTag(root);
        // listeners
        wishlistClickCallback = new OnClickListener(this, 2);
        soldByClickCallback = new OnClickListener(this, 3);
        productClickCallback = new OnClickListener(this, 1);
        // Runs only after the listeners are assigned, because the first binding pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x4 falls
                // inside both masks used by executeBindings (4 & 0x5 = 4), so one call rebinds
                // both the item views and the listeners.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, which means a rebind was requested but
            // executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7 and 19 are the only variables this layout accepts. For any other id it returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.product_details.RecentlyViewedModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.product_details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.product_details.RecentlyViewedModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.product_details.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the view model while binding, and 0x2 is in neither mask. Setting only
            // the view model therefore updates no views, and clicks pick up the new value on their
            // own.
            mDirtyFlags |= 0x2L;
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
        // Taking and clearing the flags in one locked step means a setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDiscountPercentage = null;
        com.app.lulu.data.models.product_details.RecentlyViewedModel item = mItem;
        java.lang.String itemImage = null;
        java.lang.String offerText = null;
        com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
        java.lang.String itemProductTitle = null;
        boolean itemIsWishListed = false;

        // 0x5 covers an item change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the strings stay null and the wishlisted flag stays false.
                if (item != null) {
                    // read item.discountPercentage
                    itemDiscountPercentage = item.getDiscountPercentage();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.productTitle
                    itemProductTitle = item.getProductTitle();
                    // read item.isWishListed
                    itemIsWishListed = item.isWishListed();
                }


                // read (item.discountPercentage + "% OFF")
                offerText = ((itemDiscountPercentage) + ("% OFF"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.isInWishlist(this.fabWishlist, itemIsWishListed);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgProduct, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOfferPercentage, offerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemProductTitle);
        }
        // The listener objects never change, so they are attached only when the whole binding is
        // invalidated.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootCard.setOnClickListener(productClickCallback);
            this.txtSoldByValue.setOnClickListener(soldByClickCallback);
            this.viewWishlistOnClick.setOnClickListener(wishlistClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.product_details.RecentlyViewedModel item = mItem;
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                // If the view model is null the tap is dropped. The item is passed through
                // unchecked and may be null.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // Each case sends the same current item with a different event string, which
                    // is how the view model tells the three tap targets apart.
                    viewModel.onRecentlyViewProductClicked("RECENTLY_VIEWED_WISHLIST_CLICKED", item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // item
                com.app.lulu.data.models.product_details.RecentlyViewedModel item = mItem;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.onRecentlyViewProductClicked("RECENTLY_VIEWED_SOLD_BY_CLICKED", item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.lulu.view.ui.product_details.DetailsViewModel viewModel = mViewModel;
                // item
                com.app.lulu.data.models.product_details.RecentlyViewedModel item = mItem;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.onRecentlyViewProductClicked("RECENTLY_VIEWED_PRODUCT_CLICKED", item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
