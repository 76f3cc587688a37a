/*
 * Binds one return-order row. It pushes the product's name, description, image, delivery flag,
 * return quantity and selection state into the views, copies text typed in the comment box back
 * into the product, and forwards row clicks to the view model. Each change source sets a bit in
 * mDirtyFlags under a lock and requests a rebind, and executeBindings then takes those bits and
 * refreshes only the view groups whose masks match. The bits are 0x1 for a new or fully changed
 * item, 0x2 for its returnOrderSelected flag, 0x4 for the view model, 0x8 for item property id 16,
 * and 0x10 for a full refresh.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemReturnOrderBindingImpl extends ItemReturnOrderBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    /**
     * No layout is included, so no included-layout table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 11 to 21 of the bindings
     * array. Slots 0 to 10 are found through tags on the bound views, which is why the constructor
     * clears tags on exactly eleven views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 11);
        sViewsWithIds.put(R.id.badgeOne, 12);
        sViewsWithIds.put(R.id.badgeTwo, 13);
        sViewsWithIds.put(R.id.badgeThree, 14);
        sViewsWithIds.put(R.id.badgeFour, 15);
        sViewsWithIds.put(R.id.textView51, 16);
        sViewsWithIds.put(R.id.imageView15, 17);
        sViewsWithIds.put(R.id.textView45, 18);
        sViewsWithIds.put(R.id.spinnerQty, 19);
        sViewsWithIds.put(R.id.tvReasonToCancel, 20);
        sViewsWithIds.put(R.id.spinnerCancelReasons, 21);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAdditionalCommentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of the comment box once setTextWatcher has registered it during a
        // full refresh. It copies the current text into item.selectedReturnComment.
        @Override
        public void onChange() {
            // Inverse of item.selectedReturnComment
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAdditionalComments);
            // localize variables for thread safety
            // item
            com.app.lulu.data.models.orders.products.ReturnProductsModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            // With no item bound, the typed text is dropped rather than stored.
            if (itemJavaLangObjectNull) {
                item.setSelectedReturnComment(((java.lang.String) (text)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    @Nullable
    private final android.view.View.OnClickListener mRootClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x10. Every read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array, slots 0 to 10 from view tags
     * and 11 to 21 from sViewsWithIds, before the private constructor unpacks it.
     */
    public ItemReturnOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the number of observable sources. Slot 0 is the item and slot 1 is its
     * returnOrderSelected flag, which matches the two cases in onFieldChange.
     */
    private ItemReturnOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Spinner) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find slots 0 to 10. setRootTag then links the
        // root view back to this binding.
        this.clRoot.setTag(null);
        this.deliveryImg.setTag(null);
        this.etAdditionalComments.setTag(null);
        this.imageView17.setTag(null);
        this.spinnerLayout.setTag(null);
        this.textInputLayoutAdditionalComments.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVariant.setTag(null);
        this.viewChecked.setTag(null);
        this.viewNonReturnable.setTag(null);
        this.viewUnchecked.setTag(null);
        setRootTag(root);
        // There is a single click source, with id 1. The callback OnClickListener routes it to
        // _internalCallbackOnClick, which does not look at the id.
        mRootClickListener = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x10. Every mask in executeBindings contains
        // 0x10, so every view group gets bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, since 0x10 alone already
                // selects every refresh block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone view model bit 0x4 that no view
            // group reacts to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 19 match the ids that setItem and setViewModel announce through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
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
        // Points the slot 0 observer at this item, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every item value: texts, image,
            // visibilities, selection and comment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel ViewModel) {
        // No observer is registered here, and bit 0x4 appears in no refresh mask, so a new view
        // model redraws nothing. Clicks pick it up when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.orders.products.ReturnProductsModel) object, fieldId);
            case 1 :
                return onChangeItemReturnOrderSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.models.orders.products.ReturnProductsModel Item, int fieldId) {
        // Field id 0 means all properties changed, so it is handled exactly like setting a new
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReturnOrderSelected(androidx.databinding.ObservableBoolean ItemReturnOrderSelected, int fieldId) {
        // Any change of the ObservableBoolean arrives as field id 0. Bit 0x2 refreshes only the
        // root margin, the spinner layout and the check mark.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that lands while views are
        // being set raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.orders.products.ReturnProductsModel item = mItem;
        com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel viewModel = mViewModel;
        boolean itemReturnOrderSelectedViewSelected = false;
        java.lang.String itemSelectedReturnComment = null;
        int deliveryImgVisibility = 0;
        int itemReturnOrderSelectedVisibility = 0;
        int viewUncheckedVisibility = 0;
        java.lang.String itemDescription = null;
        java.lang.String itemImage = null;
        int viewNonReturnableVisibility = 0;
        java.lang.String itemName = null;

        // Mask 0x1b covers every source that requires reading the item, so a lone view model bit
        // skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // spinner and check mark stay hidden until the item is selected
            itemReturnOrderSelectedVisibility = android.view.View.INVISIBLE;

            if ((dirtyFlags & 0x11L) != 0) {
                java.lang.Boolean itemExpressDeliveryAvailableBoolean = null;
                java.lang.Integer itemReturnQty = null;
                if (item != null) {
                    // read item.expressDeliveryAvailable
                    itemExpressDeliveryAvailableBoolean = item.isExpressDeliveryAvailable();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.returnQty
                    itemReturnQty = item.getReturnQty();
                    // read item.name
                    itemName = item.getName();
                }
                // safeUnbox turns a null Boolean or Integer into false or 0. So a missing item or
                // quantity leaves the delivery icon invisible and shows the row as non-returnable.
                boolean itemExpressDeliveryAvailable = androidx.databinding.ViewDataBinding.safeUnbox(itemExpressDeliveryAvailableBoolean);
                int itemReturnQtyValue = androidx.databinding.ViewDataBinding.safeUnbox(itemReturnQty);
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= itemExpressDeliveryAvailable ? 0x40L : 0x20L;
                }
                // read item.expressDeliveryAvailable ? View.VISIBLE : View.INVISIBLE
                deliveryImgVisibility = itemExpressDeliveryAvailable ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read item.returnQty > 0
                boolean itemReturnQtyPositive = itemReturnQtyValue > 0;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= itemReturnQtyPositive ? 0x1400L : 0xa00L;
                }
                // For example, returnQty 2 makes the non-returnable button GONE and the unchecked
                // view VISIBLE. A returnQty of 0 or below shows the button and makes the unchecked
                // view INVISIBLE, so it still takes up space.
                viewNonReturnableVisibility = itemReturnQtyPositive ? android.view.View.GONE : android.view.View.VISIBLE;
                viewUncheckedVisibility = itemReturnQtyPositive ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            if ((dirtyFlags & 0x13L) != 0) {
                androidx.databinding.ObservableBoolean itemReturnOrderSelected = null;
                if (item != null) {
                    // read item.returnOrderSelected
                    itemReturnOrderSelected = item.getReturnOrderSelected();
                }
                // Re-registers slot 1 on every pass that reads the flag. The observer then follows
                // the ObservableBoolean of the current item and detaches when the item or its flag
                // is null.
                updateRegistration(1, itemReturnOrderSelected);
                if (itemReturnOrderSelected != null) {
                    // read item.returnOrderSelected.get()
                    itemReturnOrderSelectedViewSelected = itemReturnOrderSelected.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    dirtyFlags |= itemReturnOrderSelectedViewSelected ? 0x100L : 0x80L;
                }
                // For example, a selected item turns the spinner layout and check mark from
                // INVISIBLE to VISIBLE. An unselected or null flag keeps them INVISIBLE.
                if (itemReturnOrderSelectedViewSelected) {
                    itemReturnOrderSelectedVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                itemReturnOrderSelectedVisibility = 0;
            }

            // Bit 0x8 is included here so that a property id 16 change refreshes only the comment.
            if ((dirtyFlags & 0x19L) != 0 && item != null) {
                // read item.selectedReturnComment
                itemSelectedReturnComment = item.getSelectedReturnComment();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // The selection state is passed to the app's margin adapter for the root, and it also
            // sets one shared visibility for the spinner layout and the check mark.
            com.app.lulu.utils.BindingAdaptersKt.showBottomMarginIfSelected(this.clRoot, itemReturnOrderSelectedViewSelected);
            this.spinnerLayout.setVisibility(itemReturnOrderSelectedVisibility);
            this.viewChecked.setVisibility(itemReturnOrderSelectedVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, as on the first pass after construction. The click
            // listener and the comment box's inverse text watcher are therefore attached once, not
            // on every item change.
            this.clRoot.setOnClickListener(mRootClickListener);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etAdditionalComments, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAdditionalComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAdditionalCommentsandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutAdditionalComments, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Applies the values computed in the 0x11 block together. With a null item, the image
            // adapter and both texts receive null.
            this.deliveryImg.setVisibility(deliveryImgVisibility);
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imageView17, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, itemDescription);
            this.viewNonReturnable.setVisibility(viewNonReturnableVisibility);
            this.viewUnchecked.setVisibility(viewUncheckedVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows the item's stored comment whenever a new item is bound or property id 16
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalComments, itemSelectedReturnComment);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // item
        com.app.lulu.data.models.orders.products.ReturnProductsModel item = mItem;
        // viewModel
        com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The item and view model are read at click time, so whatever the setters last stored is
        // used. With no view model the click is ignored, while a null item is still passed on.
        if (viewModelJavaLangObjectNull) {
            viewModel.updateUIClick(item);
        }
    }
}
