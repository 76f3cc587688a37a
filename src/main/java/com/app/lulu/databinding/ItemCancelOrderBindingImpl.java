/*
 * Binds one product row of the order cancellation list to its views and pushes edits back into the
 * item. A setter or an observable change ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Bit 0x1 is the item itself, 0x2 its cancelOrderSelected flag, 0x4 the view model, 0x8
 * item field 15, and 0x10 a full refresh that also attaches listeners. Text typed in the comment
 * box flows back into the item through an inverse listener, and taps on the row root go to the
 * view model's updateUIClick.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ProductsModel;

public class ItemCancelOrderBindingImpl extends ItemCancelOrderBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to slots 12 to 22 of the array
     * that mapBindings fills. Slots 0 to 11 hold the tagged views whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 12);
        sViewsWithIds.put(R.id.badgeOne, 13);
        sViewsWithIds.put(R.id.badgeTwo, 14);
        sViewsWithIds.put(R.id.badgeThree, 15);
        sViewsWithIds.put(R.id.badgeFour, 16);
        sViewsWithIds.put(R.id.spinner_layout, 17);
        sViewsWithIds.put(R.id.textView45, 18);
        sViewsWithIds.put(R.id.spinnerQty, 19);
        sViewsWithIds.put(R.id.imageView15, 20);
        sViewsWithIds.put(R.id.txt_combined_product_info, 21);
        sViewsWithIds.put(R.id.view_border, 22);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // listeners
    private androidx.databinding.InverseBindingListener etAdditionalCommentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.selectedCancellationComment
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAdditionalComments);
            ProductsModel viewModel = mItem;


            if (viewModel != null) {
                viewModel.setSelectedCancellationComment(text);
            }
        }
    };
    /**
     * Starts with every bit set, so a binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 23 views of the layout once and passes them as an array to the private
        // constructor, which casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed objects: the item at local id 0 and its
        // cancelOrderSelected flag at id 1, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Spinner) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (android.widget.Spinner) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views, and setRootTag then ties the
        // root view to this binding.
        this.clRoot.setTag(null);
        this.deliveryImg.setTag(null);
        this.etAdditionalComments.setTag(null);
        this.imageView17.setTag(null);
        this.spinnerCancelReasons.setTag(null);
        this.textInputLayoutAdditionalComments.setTag(null);
        this.textView51.setTag(null);
        this.tvReasonToCancel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVariant.setTag(null);
        this.viewChecked.setTag(null);
        this.viewUnchecked.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Sets 0x10, so the first executeBindings fills every view and attaches the text watcher
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, because 0x10 is in every mask (0x11, 0x13,
            // 0x19) and one bit is enough to refresh all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x4, which no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.products.ProductsModel) variable);
        } else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.models.orders.products.ProductsModel Item) {
        // Moves the property-change listener to the new item at local id 0, so later notifications
        // from this item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel viewModel) {
        // No mask in executeBindings includes 0x4, so a new view model changes no view. The click
        // handler reads mViewModel at the moment of the tap, so the new reference is used from the
        // next tap on.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under: 0 for the item and 1 for its
        // selected flag. Returning true means a bit was set and a rebind is needed, while false
        // leaves the views as they are.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.app.lulu.data.models.orders.products.ProductsModel) object, fieldId);
            case 1:
                return onChangeItemCancelOrderSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.app.lulu.data.models.orders.products.ProductsModel Item, int fieldId) {
        // Field id 0 means the whole item changed, so everything tied to bit 0x1 is refreshed.
        // Field id 15 only sets 0x8, which appears only in mask 0x19, so just the comment text is
        // rewritten. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCancelOrderSelected(androidx.databinding.ObservableBoolean ItemCancelOrderSelected, int fieldId) {
        // Only a whole-value change (id 0) of the boolean counts. It sets 0x2, which belongs to
        // mask 0x13.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // set adds a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.orders.products.ProductsModel item = mItem;
        java.lang.Boolean itemExpressDeliveryAvailable = null;
        boolean safeUnboxItemExpressDeliveryAvailable = false;
        int javaLangStringRecentOrderCancelReason = 0;
        androidx.databinding.ObservableBoolean itemCancelOrderSelected = null;
        boolean itemCancelOrderSelectedGet = false;
        com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel viewModel = mViewModel;
        java.lang.String itemSelectedCancellationComment = null;
        boolean viewUncheckedViewVisibilityInt1 = false;
        int itemExpressDeliveryAvailableViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemFinalPrice = null;
        int viewUncheckedViewVisibilityInt11 = 0;
        int viewCheckedViewVisibilityInt01 = 0;
        java.lang.String itemDescription = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;

        // Runs for 0x1, 0x8 or 0x10. With a null item the comment stays null, and null is written
        // to the text box below.
        if ((dirtyFlags & 0x19L) != 0) {


            if (item != null) {
                // read item.selectedCancellationComment
                itemSelectedCancellationComment = item.getSelectedCancellationComment();
            }
        }
        // Runs when the item or everything changed. A null item leaves every string null and
        // express delivery false.
        if ((dirtyFlags & 0x11L) != 0) {


            if (item != null) {
                // read item.finalPrice
                itemFinalPrice = item.getFinalPrice();
                // read item.expressDeliveryAvailable
                itemExpressDeliveryAvailable = item.isExpressDeliveryAvailable();
                // read item.description
                itemDescription = item.getDescription();
                // read item.Image
                itemImage = item.getImage();
                // read item.name
                itemName = item.getName();
            }
            // a missing value counts as false
            safeUnboxItemExpressDeliveryAvailable = androidx.databinding.ViewDataBinding.safeUnbox(itemExpressDeliveryAvailable);
            if ((dirtyFlags & 0x11L) != 0) {
                if (safeUnboxItemExpressDeliveryAvailable) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read android.view.View.VISIBLE : android.view.View.INVISIBLE
            itemExpressDeliveryAvailableViewVISIBLEViewINVISIBLE = (safeUnboxItemExpressDeliveryAvailable) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // Runs for 0x1, 0x2 or 0x10, that is, when the item, its selected flag or everything
        // changed.
        if ((dirtyFlags & 0x13L) != 0) {


            if (item != null) {
                // read item.cancelOrderSelected
                itemCancelOrderSelected = item.getCancelOrderSelected();
            }
            // Registers slot 1 on the current item's flag, so toggles of that flag set 0x2 even
            // when the item itself sends nothing.
            updateRegistration(1, itemCancelOrderSelected);


            if (itemCancelOrderSelected != null) {
                // read item.cancelOrderSelected.get()
                itemCancelOrderSelectedGet = itemCancelOrderSelected.get();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (itemCancelOrderSelectedGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (itemCancelOrderSelectedGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (itemCancelOrderSelectedGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read item.cancelOrderSelected.get() ? View.VISIBLE : View.INVISIBLE
            viewCheckedViewVisibilityInt01 = ((itemCancelOrderSelectedGet) ? 0 : 4);
            // read item.cancelOrderSelected.get() ? View.VISIBLE : View.GONE
            javaLangStringRecentOrderCancelReason = ((itemCancelOrderSelectedGet) ? 0 : 8);
            // read !item.cancelOrderSelected.get()
            viewUncheckedViewVisibilityInt1 = !itemCancelOrderSelectedGet;
            // read !item.cancelOrderSelected.get() ? View.VISIBLE : View.INVISIBLE
            viewUncheckedViewVisibilityInt11 = ((viewUncheckedViewVisibilityInt1) ? 0 : 4);
        }

        // Applies the selection-driven values computed above. A missing item or flag behaves as
        // unselected.
        if ((dirtyFlags & 0x13L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.showBottomMarginIfSelected(this.clRoot, itemCancelOrderSelectedGet);
            this.spinnerCancelReasons.setVisibility(javaLangStringRecentOrderCancelReason);
            this.textInputLayoutAdditionalComments.setVisibility(javaLangStringRecentOrderCancelReason);
            this.tvReasonToCancel.setVisibility(javaLangStringRecentOrderCancelReason);
            this.viewChecked.setVisibility(viewCheckedViewVisibilityInt01);
            this.viewUnchecked.setVisibility(viewUncheckedViewVisibilityInt11);
        }
        // Runs only on a full refresh. The click listener, the text watcher carrying the inverse
        // listener and the two box adapters are set then and not on each item change, so binding a
        // new item keeps the same listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clRoot.setOnClickListener(mCallback55);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etAdditionalComments, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAdditionalComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAdditionalCommentsandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutAdditionalComments, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Needed when the item is swapped or reports field 15. TextViewBindingAdapter.setText
            // skips the write when the text is unchanged, so echoing typed text back does not
            // reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalComments, itemSelectedCancellationComment);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.deliveryImg.setVisibility(itemExpressDeliveryAvailableViewVISIBLEViewINVISIBLE);
            // loadImage receives the image string as it is, including null when no item is bound.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imageView17, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, itemFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, itemDescription);
        }
    }

    /**
     * Only one click source exists, so sourceId is not examined.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel viewModel = mViewModel;
        // item
        com.app.lulu.data.models.orders.products.ProductsModel item = mItem;


        // Without a view model the tap does nothing. The item is passed even when it is null.
        if (viewModel != null) {


            viewModel.updateUIClick(item);
        }
    }
}
