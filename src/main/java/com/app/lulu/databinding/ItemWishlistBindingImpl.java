/*
 * Fills a wishlist row's name and quantity text from the bound WishListModel. setItem stores the
 * model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings
 * takes and clears the flags under the lock; when either bit is present, it reads the name and
 * product count and writes both text views. Bits 0x8 and 0x10 are set only inside executeBindings,
 * to choose the plural or singular quantity text.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lulu.R;
import com.app.lulu.data.models.wishlist.Product;

import java.util.List;

public class ItemWishlistBindingImpl extends ItemWishlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_move_to_cart and view_separator_wishlist take no bound values, so they are found by
        // id into slots 3 and 4; the three tagged views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_move_to_cart, 3);
        sViewsWithIds.put(R.id.view_separator_wishlist, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 the name text, 2 the quantity text, 3 the
        // button and 4 the separator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.constraintItem.setTag(null);
        this.txtQuantity1.setTag(null);
        this.txtWishlistItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes both texts even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings treats it like a new item through
                // the 0x5 mask.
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
        // 7 is the same id that setItem passes to notifyPropertyChanged; any id other than 7 or 10
        // returns false, so the caller can tell the variable was not taken.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.wishlist.WishListModel) variable);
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
    public void setItem(@Nullable com.app.lulu.data.models.wishlist.WishListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x4 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only stores the value: it sets no dirty bit, and executeBindings never reads mListener.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setItem that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemWishlistName = null;
        com.app.lulu.data.models.wishlist.WishListModel item = mItem;
        java.lang.String quantityText = null;
        List<Product> itemProducts = null;
        boolean itemProductsSizeIsOne = false;
        int itemProductsSize = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both products and name null, so the row shows a null name and
                // a count of 0.
                if (item != null) {
                    // read item.products
                    itemProducts = item.getProducts();
                    // read item.wishlistName
                    itemWishlistName = item.getWishlistName();
                }

                if (itemProducts != null) {
                    // read item.products.size()
                    itemProductsSize = itemProducts.size();
                }
                // read (item.products.size() == 1)
                itemProductsSizeIsOne = (itemProductsSize) == (1);
            // Records the chosen branch in the local flags: a size of exactly 1 sets 0x10 for the
            // singular text, and any other size, including 0, sets 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemProductsSizeIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // singular and plural quantity texts, built only for the branch that is used
        java.lang.String singularQuantityText = ((dirtyFlags & 0x10L) != 0) ? (itemProductsSize) + (" item") : null;
        // For example, 3 products give "3 items", 1 product gives "1 item" through the line above,
        // and a null products list gives "0 items".
        java.lang.String pluralQuantityText = ((dirtyFlags & 0x8L) != 0) ? (itemProductsSize) + (" items") : null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Takes whichever text the branch flag built; the other one stays null.
            quantityText = ((itemProductsSizeIsOne) ? (singularQuantityText) : (pluralQuantityText));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views are written together, and only when 0x1 or 0x4 was set, so a pass without
            // either bit leaves the texts untouched.
            TextViewBindingAdapter.setText(this.txtQuantity1, quantityText);
            TextViewBindingAdapter.setText(this.txtWishlistItem, itemWishlistName);
        }
    }
}
