/*
 * Implements the reorder row binding: it keeps a bitmask of which inputs changed, and on each
 * rebind pass copies only the affected product values into the views. Setting the item or the view
 * model, or a change reported by the item, its count or its selected flag, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask under the lock
 * and updates each view group whose mask matches. Three click listeners created once in the
 * constructor all lead into _internalCallbackOnClick, which forwards the row's item or its id to
 * MyOrdersViewModel.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReorderBindingImpl extends ItemReorderBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns binding slots 12 to 14 to three views found by id; mapBindings fills the remaining
     * slots of the 15 it is told to allocate.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.app.lulu.R.id.linearQtyOnlyOne, 12);
        sViewsWithIds.put(com.app.lulu.R.id.quantity, 13);
        sViewsWithIds.put(com.app.lulu.R.id.linearQty, 14);
    }
    // dirty bits: 0x1 item, 0x2 item.count, 0x4 item.selected, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Attached to btnAddOne on a full rebind; it carries source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Attached to clRoot; it carries source id 1, the whole-row tap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Resolves all 15 view slots from root first, then hands the array to the private constructor.
     */
    public ItemReorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root ConstraintLayout. The indices passed below must stay aligned with
     * the parameter order of ItemReorderBinding. The 3 is the number of observable slots that
     * updateRegistration uses: item, item.count and item.selected.
     */
    private ItemReorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tags that mapBindings read from each bound view; setRootTag then records this
        // binding on root.
        this.appCompatImageView11.setTag(null);
        this.appCompatTextView12.setTag(null);
        this.appCompatTextView13.setTag(null);
        this.appCompatTextView14.setTag(null);
        this.appCompatTextView15.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.btnAddOne.setTag(null);
        this.btnMinusOne.setTag(null);
        this.clRoot.setTag(null);
        this.itemQuantity.setTag(null);
        // This second image has no public field; it is kept here because executeBindings shows it
        // against shapeableImageView.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.shapeableImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        // Each listener is one object per row, and its id selects the branch in
        // _internalCallbackOnClick, so ids 1 to 3 must match those cases.
        mCallback73 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind finds every view and listener assigned; it replaces the
        // all-ones initial mask with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone is enough, because every branch in executeBindings tests a
                // mask that includes 0x10. A full rebind therefore refreshes all views and
                // reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this turns false only after executeBindings
            // swaps the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 19 select item and viewModel; any other id returns false, so the caller knows
        // the value was not applied. A value of the wrong type throws ClassCastException at the
        // cast.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.products.ProductsModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.MyOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.orders.products.ProductsModel Item) {
        // Registering in slot 0 before storing moves the change listener onto this item, so its
        // later notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested, not run here, so several setters called together can share one
        // executeBindings pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.MyOrdersViewModel ViewModel) {
        // The 0x8 bit matches no inner branch of executeBindings, so a view model change alone
        // updates no view; the new reference is read when a click arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for item, 1 for item.count and 2
        // for item.selected. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.orders.products.ProductsModel) object, fieldId);
            case 1 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.models.orders.products.ProductsModel Item, int fieldId) {
        // Only field id 0, the whole-object notification, marks the row dirty; notifications
        // naming a single property return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        // An ObservableInt reports a new value with field id 0, which sets the count bit so only
        // the count text and the minus button are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Sets the selected bit, which refreshes only the two images that show or hide with the
        // selection.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFinalPrice = null;
        java.lang.String itemDescription = null;
        java.lang.String javaLangStringValueOfItemCount = null;
        java.lang.String itemOriginalPrice = null;
        java.lang.String itemQuantity = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        int javaLangIntegerItemCount = 0;
        java.lang.String itemImage = null;
        com.app.lulu.view.ui.orders.MyOrdersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt itemCount = null;
        boolean itemCountEqualsOne = false;
        boolean itemCountEqualsOneNot = false;
        java.lang.String itemName = null;
        com.app.lulu.data.models.orders.products.ProductsModel item = mItem;
        boolean itemSelectedGet = false;
        boolean itemSelectedNot = false;

        // 0x1f covers every input bit. With no bit set, all locals keep their null, 0 or false
        // defaults and no branch below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The item bit or a full rebind causes the plain product strings to be read once. A
            // null item leaves them all null, and that null is what the text and image views then
            // receive.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.quantity
                        itemQuantity = item.getQuantity();
                        // read item.finalPrice
                        javaLangStringFinalPrice = item.getFinalPrice();
                        // read item.description
                        itemDescription = item.getDescription();
                        // read item.originalPrice
                        itemOriginalPrice = item.getOriginalPrice();
                        // read item.image
                        itemImage = item.getImage();
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // Re-reading item.count and re-registering slot 1 keeps the listener on the current
            // item's ObservableInt after the item is swapped. Example: a count of 1 gives text "1"
            // and itemCountEqualsOneNot false; a count of 3 gives "3" and true. A null item or
            // count yields 0, so "0" and true.
            if ((dirtyFlags & 0x13L) != 0) {


                    // read item.count
                    itemCount = item != null ? item.getCount() : null;
                    updateRegistration(1, itemCount);


                    // read item.count.get()
                    javaLangIntegerItemCount = itemCount != null ? itemCount.get() : 0;


                    // read item.count.get() == 1
                    itemCountEqualsOne = (javaLangIntegerItemCount) == (1);
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemCountEqualsOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Integer.toString(item.count.get())
                    javaLangStringValueOfItemCount = java.lang.Integer.toString(javaLangIntegerItemCount);


                    // read !(item.count.get() == 1)
                    itemCountEqualsOneNot = !itemCountEqualsOne;
            }
            // Same pattern for selected: slot 2 follows the current ObservableBoolean, and a null
            // item or flag counts as not selected.
            if ((dirtyFlags & 0x15L) != 0) {


                    // read item.selected
                    itemSelected = item != null ? item.getSelected() : null;
                    updateRegistration(2, itemSelected);


                    // read item.selected.get()
                    itemSelectedGet = itemSelected != null ? itemSelected.get() : false;


                    // read !item.selected.get()
                    itemSelectedNot = !itemSelectedGet;
            }
        }
        // Text and image views change only with the item itself, so a count-only or selected-only
        // change (0x2 or 0x4) leaves them untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.appCompatImageView11, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView12, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView13, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView14, javaLangStringFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView15, itemOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantity, itemQuantity);
        }
        // Runs only on a full rebind, after construction or invalidateAll. The listeners read
        // mItem when tapped, so they need no reattaching when the item changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.strikeThrough(this.appCompatTextView15, null);
            this.btnAddOne.setOnClickListener(mCallback73);
            this.btnMinusOne.setOnClickListener(mCallback72);
            this.clRoot.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, javaLangStringValueOfItemCount);
            // The minus button is disabled exactly when the count is 1, so this row cannot step
            // the count below 1; a count of 0 leaves it enabled.
            this.btnMinusOne.setEnabled(itemCountEqualsOneNot);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView2 gets the selected flag and shapeableImageView gets its negation, so the
            // two images are driven by opposite conditions.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView2, itemSelectedGet);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.shapeableImageView, itemSelectedNot);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for the row tap, 2 for minus and 3
        // for add.
        switch(sourceId) {
            case 2: {
                // item
                com.app.lulu.data.models.orders.products.ProductsModel item = mItem;
                // viewModel
                com.app.lulu.view.ui.orders.MyOrdersViewModel viewModel = mViewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null && viewModel != null
                boolean andViewModelJavaLangObjectNull = false;



                // Minus calls through only when both item and view model are set, because it needs
                // item.getId(); a tap before both are bound does nothing.
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                andViewModelJavaLangObjectNull = (itemJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (andViewModelJavaLangObjectNull) {


                    // viewModel.minusCount(item.id)
                    viewModel.minusCount(item.getId());
                }
                break;
            }
            case 3: {
                // item
                com.app.lulu.data.models.orders.products.ProductsModel item = mItem;
                // viewModel
                com.app.lulu.view.ui.orders.MyOrdersViewModel viewModel = mViewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null && viewModel != null
                boolean andViewModelJavaLangObjectNull = false;



                // Add uses the same both-present rule as minus before passing item.getId() to
                // addCount.
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                andViewModelJavaLangObjectNull = (itemJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (andViewModelJavaLangObjectNull) {


                    // viewModel.addCount(item.id)
                    viewModel.addCount(item.getId());
                }
                break;
            }
            case 1: {
                // viewModel
                com.app.lulu.view.ui.orders.MyOrdersViewModel viewModel = mViewModel;
                // item
                com.app.lulu.data.models.orders.products.ProductsModel item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Only the view model has to be set for this call; item is passed as it is, so it
                // is null when the row has no item yet.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateUIClick(item);
                }
                break;
            }
        }
    }
}
