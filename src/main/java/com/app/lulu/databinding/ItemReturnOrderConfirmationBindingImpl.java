/*
 * Binds one product row on a return-order confirmation screen: the ProductsModel in mItem supplies
 * the image, final price, selected return reason, name and description shown in five views. A new
 * item, or a change the item reports, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes the item's values
 * into the views. The view model is stored but never read while binding.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ProductsModel;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;

public class ItemReturnOrderConfirmationBindingImpl extends ItemReturnOrderConfirmationBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids that carry no binding expression to their slot in the bindings array;
        // slots 1 to 5 are found through their tags instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_layout, 6);
        sViewsWithIds.put(R.id.imageView15, 7);
        sViewsWithIds.put(R.id.textView45, 8);
        sViewsWithIds.put(R.id.spinnerQty, 9);
        sViewsWithIds.put(R.id.view11, 10);
        sViewsWithIds.put(R.id.view21, 11);
        sViewsWithIds.put(R.id.textView52, 12);
        sViewsWithIds.put(R.id.textView36, 13);
        sViewsWithIds.put(R.id.rvUploadedImage, 14);
        sViewsWithIds.put(R.id.ivAddImage, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 16 views, slots 0 to 15, which the private
     * constructor hands out by position.
     */
    public ItemReturnOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemReturnOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used for the item. Arguments must follow the
        // superclass constructor's parameter order, so each cast index decides which view a field
        // receives; for example tvTitle gets bindings[2] and tvReason gets bindings[4].
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.Spinner) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
        );
        // The tags on the bound views are cleared once they have been matched, and setRootTag
        // records this binding on the root.
        this.imageView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView51.setTag(null);
        this.tvReason.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVariant.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and 0x1 marks the item; the mask in executeBindings
            // includes both, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set while a rebind is already queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 19 route to the typed setters; any other id returns false, so the caller knows
        // this layout has no such variable.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.products.ProductsModel) variable);
        } else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductsModel Item) {
        // Registers the item in observed slot 0 before storing it, so property changes it
        // announces come back through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReturnOrderViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item registered in setItem; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.app.lulu.data.models.orders.products.ProductsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ProductsModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; notifications for other field ids return false and
        // leave the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFinalPrice = null;
        java.lang.String itemSelectedReturnReasonName = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        com.app.lulu.data.models.orders.products.ProductsModel item = mItem;
        java.lang.String itemDescription = null;

        // 0x5 covers the item bit 0x1 and the full-refresh bit 0x4. For example, after
        // invalidateAll dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item all five locals stay null, so the views below receive null text
                // and a null image source.
                if (item != null) {
                    // read item.finalPrice
                    itemFinalPrice = item.getFinalPrice();
                    // read item.selectedReturnReasonName
                    itemSelectedReturnReasonName = item.getSelectedReturnReasonName();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image goes through the app's loadImage adapter and the four texts through the
            // standard TextView adapter, each under the same mask as the reads above.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imageView17, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, itemFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, itemSelectedReturnReasonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, itemDescription);
        }
    }
}
