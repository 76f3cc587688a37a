/*
 * Binds a top-rated product card layout of twenty views to a TopRatedProductsList item and keeps a
 * SellerDetailsViewModel reference. setItem stores the item, sets bit 0x1 in mDirtyFlags and asks
 * for a rebind. Bit 0x4 marks a full refresh. executeBindings later copies and clears the flags
 * under the lock, then writes only the views whose bits are set. The item's name goes to the
 * title. The original price gets a strike-through, which depends on no variable and so is applied
 * only on a full refresh.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemTopRatedProductsBindingImpl extends ItemTopRatedProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 19 are looked up by view ID. Slots 0 to 2 have no entry here; they are the
        // card, original price and title, whose tags the constructor clears.
        sViewsWithIds.put(R.id.txt_offer_percentage, 3);
        sViewsWithIds.put(R.id.fab_wishlist, 4);
        sViewsWithIds.put(R.id.viewWishlistOnClick, 5);
        sViewsWithIds.put(R.id.delivery_img, 6);
        sViewsWithIds.put(R.id.badgeOne, 7);
        sViewsWithIds.put(R.id.badgeTwo, 8);
        sViewsWithIds.put(R.id.badgeThree, 9);
        sViewsWithIds.put(R.id.badgeFour, 10);
        sViewsWithIds.put(R.id.img_product, 11);
        sViewsWithIds.put(R.id.txt_final_price, 12);
        sViewsWithIds.put(R.id.txt_variant, 13);
        sViewsWithIds.put(R.id.btnAddToCart, 14);
        sViewsWithIds.put(R.id.groupAddToCartCounter, 15);
        sViewsWithIds.put(R.id.appCompatTextView3, 16);
        sViewsWithIds.put(R.id.btnDelete, 17);
        sViewsWithIds.put(R.id.btnMinusOne, 18);
        sViewsWithIds.put(R.id.btnAddOne, 19);
    }

    public ItemTopRatedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 to 19, and 19 is the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTopRatedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange has nothing
        // to react to and returns false. Each cast pulls a view from its slot, so every index here
        // must match the one used in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            );
        // Only the three views that executeBindings writes have their tags reset to null after
        // mapping.
        this.recommendedProductCard.setTag(null);
        this.txtOriginalPrice.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass
        // applies the strike-through and writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both blocks in executeBindings, because 0x4 & 0x5 and 0x4 &
                // 0x4 are both non-zero.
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
        // Ids 7 and 19 select item and viewModel. A value of another type throws
        // ClassCastException from the cast. An unknown id returns false, so the caller learns that
        // this layout has no such variable.
        if (7 == variableId) {
            setItem((com.app.lulu.view.ui.seller.model.TopRatedProductsModel.TopRatedProductsList) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.seller.SellerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.view.ui.seller.model.TopRatedProductsModel.TopRatedProductsList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.seller.SellerDetailsViewModel ViewModel) {
        // This only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.seller.model.TopRatedProductsModel.TopRatedProductsList mItem = this.mItem;
        java.lang.String itemName = null;

        // Example: after setItem alone the flags are 0x1. Since 0x1 & 0x5 is non-zero, the name is
        // read and the title written. Since 0x1 & 0x4 is zero, the strike-through is not redone. A
        // null item leaves itemName null, which is passed to the title.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mItem != null) {
                    // read item.name
                    itemName = mItem.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.txtOriginalPrice, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
