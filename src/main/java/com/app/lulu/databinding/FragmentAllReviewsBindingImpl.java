/*
 * Concrete binding for the all-reviews layout: it finds the twelve views, observes the product
 * item, and pushes the item's name, price and first image URL into the views, plus one-time inset
 * and strike-through setup. State lives in the mDirtyFlags bitmask: 0x1 marks the item changed and
 * 0x4 marks a full refresh. Bits 0x8 and 0x10 are set only inside a pass, to choose between an
 * image URL and an empty string. Setters and observers only set bits and request a rebind, and
 * executeBindings later consumes the bits and applies the matching updates.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAllReviewsBindingImpl extends FragmentAllReviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, mapped to slots 7 to 11 of the array mapBindings
     * fills; slots 0 to 6 hold the views tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.app.lulu.R.id.img_back_arrow, 7);
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 8);
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 9);
        sViewsWithIds.put(com.app.lulu.R.id.cardView2, 10);
        sViewsWithIds.put(com.app.lulu.R.id.appCompatTextView8, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAllReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into an array of 12 views, which the private constructor
        // hands to the superclass by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAllReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReviewsRating.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, overwriting the all-ones initializer. The first pass therefore
        // runs the one-time setup, and because 0x5 includes 0x4 it also runs the item bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the id that setItem itself reports through notifyPropertyChanged; any other id
        // returns false, so callers can tell this layout lacks the variable.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.product_details.ProductDetailsModels) variable);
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
    public void setItem(@Nullable com.app.lulu.data.models.product_details.ProductDetailsModels Item) {
        // Registers this item in observable slot 0, so that later property changes on it reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // The rebind runs later rather than here, so several setter calls before the next frame
        // collapse into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.product_details.DetailsViewModel ViewModel) {
        // Only stores the view model: no bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.product_details.ProductDetailsModels) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.models.product_details.ProductDetailsModels Item, int fieldId) {
        // Only field id 0 dirties the item bit; any other id returns false, so changes to single
        // properties of the item cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive while binding
            // is under way set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.product_details.ProductDetailsModels item = mItem;
        java.lang.String itemPrice = null;
        java.lang.String itemName = null;
        java.util.List<com.app.lulu.data.models.product_details.ImageUrl> itemImages = null;
        com.app.lulu.data.models.product_details.ImageUrl itemImagesGet0 = null;
        java.lang.String imageUrlFileLocation = null;
        boolean imageUrlFileLocationItemHasImages = false;

        // 0x5 is the item bit or the full-refresh bit; a null item leaves name, price and images
        // null and hasImages false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.images
                    itemImages = item.getImages();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read item.images.size() > 0
                imageUrlFileLocationItemHasImages = (itemImages != null && itemImages.size() > 0);
            // Records which branch of the image expression is live: 0x10 when the list has at
            // least one entry, 0x8 otherwise. For example, a two-image list sets 0x10 and the
            // first URL is read, while an empty list sets 0x8 and the image view gets an empty
            // string.
            if((dirtyFlags & 0x5L) != 0) {
                if(imageUrlFileLocationItemHasImages) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Entered only when 0x10 was set in this pass, so images[0] is read only from a non-empty
        // list.
        if ((dirtyFlags & 0x10L) != 0) {

                if (itemImages != null) {
                    // read item.images[0]
                    itemImagesGet0 = getFromList(itemImages, 0);
                }


                if (itemImagesGet0 != null) {
                    // read item.images[0].imageUrl
                    imageUrlFileLocation = itemImagesGet0.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // An item without images still calls loadImage, passing an empty string rather than
            // null.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.ivProduct, (imageUrlFileLocationItemHasImages) ? (imageUrlFileLocation) : (""));
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.tvPrice, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemName);
        }
        // Runs only on the first pass or after invalidateAll, since nothing else sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.rvReviewsRating, true);
            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.tvOldPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
