/*
 * Fills the single product image of the return confirmation row from ReturnProductsModel.getImage.
 * It uses a dirty-bit mask that the item setter, item change notifications and invalidateAll set,
 * and that executeBindings clears. The view model is stored but never read by the bindings, so
 * setting it does not schedule a rebind.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReturnConfirmationImageOnlyBindingImpl extends ItemReturnConfirmationImageOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views need lookup by id: the single view is slot 0, which is why mapBindings is told to
     * allocate 1 slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 item, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReturnConfirmationImageOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReturnConfirmationImageOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        // Clears the tag mapBindings read, then setRootTag records this binding on root.
        this.ivProductImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the image branch tests 0x5, which includes the
                // full-rebind bit.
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
        // Ids 7 and 19 match the item and viewModel variables; anything else returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.products.ReturnProductsModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.orders.products.ReturnProductsModel Item) {
        // Registers the item in slot 0 so its whole-object notifications reach onChangeItem and
        // mark the image dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel ViewModel) {
        // Stored only, with no dirty bit and no rebind, since executeBindings never reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.orders.products.ReturnProductsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.models.orders.products.ReturnProductsModel Item, int fieldId) {
        // Only field id 0 marks the image dirty; other property notifications from the item return
        // false.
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
        // Reading and zeroing the mask under the lock keeps a change that arrives during this pass
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.app.lulu.data.models.orders.products.ReturnProductsModel item = mItem;

        // Example: after setItem the mask is 0x1, and 0x1 & 0x5 is nonzero, so the image value is
        // read. With a null item it stays null, and loadImage receives null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.image
                itemImage = item.getImage();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.ivProductImg, itemImage);
        }
    }
}
