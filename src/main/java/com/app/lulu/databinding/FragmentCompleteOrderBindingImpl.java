/*
 * Binds the complete-order screen's layout to a CompleteOrderViewModel in both directions.
 * executeBindings reads the view model's MutableLiveData values into three checkboxes, a note
 * field and four address text views, and eight inverse listeners write user edits back into the
 * same LiveData. A single long bitmask, mDirtyFlags, records what changed: setViewModel,
 * invalidateAll and the onChange helpers set bits, and executeBindings copies and clears the mask
 * under the object lock, then touches only the views whose bits are set. The included cart-summary
 * binding is invalidated, polled for pending work, given the lifecycle owner and executed together
 * with this binding. The public constructor maps every view once and ends with invalidateAll, so
 * the first pass refreshes everything.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes every mapped view up to FragmentCompleteOrderBinding through the private constructor and
 * adds the observation, dirty-flag and rebind logic on top of those fields.
 */
public class FragmentCompleteOrderBindingImpl extends FragmentCompleteOrderBinding  {

    /**
     * Describes the one include in this layout: the view in slot 11 holds a layout_cart_summary
     * whose binding object is placed in slot 12 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource IDs of views that have no binding expressions to their slots 13 to 49, so
     * mapBindings can find them by ID rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Arguments line up by position: include tag name, target slot 12, and the layout resource
        // to inflate for it, all attached under slot 11.
        sIncludes.setIncludes(11, 
            new String[] {"layout_cart_summary"},
            new int[] {12},
            new int[] {com.app.lulu.R.layout.layout_cart_summary});
        // Keyed by view resource ID with the slot index as value; a view whose ID is not listed
        // here can only be found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.img_back_arrow, 13);
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 14);
        sViewsWithIds.put(com.app.lulu.R.id.linearProgressIndicator, 15);
        sViewsWithIds.put(com.app.lulu.R.id.nestedScrollView, 16);
        sViewsWithIds.put(com.app.lulu.R.id.cardView, 17);
        sViewsWithIds.put(com.app.lulu.R.id.groupShippingAndCb, 18);
        sViewsWithIds.put(com.app.lulu.R.id.textView23, 19);
        sViewsWithIds.put(com.app.lulu.R.id.view12, 20);
        sViewsWithIds.put(com.app.lulu.R.id.view8, 21);
        sViewsWithIds.put(com.app.lulu.R.id.btnAddOrChangeShippingAddress, 22);
        sViewsWithIds.put(com.app.lulu.R.id.view9, 23);
        sViewsWithIds.put(com.app.lulu.R.id.view3, 24);
        sViewsWithIds.put(com.app.lulu.R.id.view13, 25);
        sViewsWithIds.put(com.app.lulu.R.id.groupBillingAddress, 26);
        sViewsWithIds.put(com.app.lulu.R.id.cvBillingAddress, 27);
        sViewsWithIds.put(com.app.lulu.R.id.tvBillingTitle, 28);
        sViewsWithIds.put(com.app.lulu.R.id.view14, 29);
        sViewsWithIds.put(com.app.lulu.R.id.btnAddOrChangeBillingAddress, 30);
        sViewsWithIds.put(com.app.lulu.R.id.cardView3, 31);
        sViewsWithIds.put(com.app.lulu.R.id.textView24, 32);
        sViewsWithIds.put(com.app.lulu.R.id.view15, 33);
        sViewsWithIds.put(com.app.lulu.R.id.cbPlastic, 34);
        sViewsWithIds.put(com.app.lulu.R.id.view16, 35);
        sViewsWithIds.put(com.app.lulu.R.id.cbWithPlastic, 36);
        sViewsWithIds.put(com.app.lulu.R.id.view19, 37);
        sViewsWithIds.put(com.app.lulu.R.id.view_line, 38);
        sViewsWithIds.put(com.app.lulu.R.id.view18, 39);
        sViewsWithIds.put(com.app.lulu.R.id.view17, 40);
        sViewsWithIds.put(com.app.lulu.R.id.ivEditNote, 41);
        sViewsWithIds.put(com.app.lulu.R.id.cardView4, 42);
        sViewsWithIds.put(com.app.lulu.R.id.cvCheckout, 43);
        sViewsWithIds.put(com.app.lulu.R.id.tvTotalAmount, 44);
        sViewsWithIds.put(com.app.lulu.R.id.textView27, 45);
        sViewsWithIds.put(com.app.lulu.R.id.btnCheckOut, 46);
        sViewsWithIds.put(com.app.lulu.R.id.tvNoteTitle, 47);
        sViewsWithIds.put(com.app.lulu.R.id.tvPlasticPrice, 48);
        sViewsWithIds.put(com.app.lulu.R.id.tvWithoutPlasticPrice, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAllowSubstituteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the checkbox's checked state changes and copies it into
            // isSubstituteAllowed; with no view model, or a null LiveData, the edit is dropped and
            // the view model keeps its old value.
            boolean callbackArg_0 = cbAllowSubstitute.isChecked();
            // viewModel.isSubstituteAllowed()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubstituteAllowed = null;
            // viewModel
            com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Reads mViewModel once into a local, so the null check and the getter both use the
            // same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsSubstituteAllowed = viewModel.isSubstituteAllowed();

                if (viewModelIsSubstituteAllowed != null) {
                    // setValue notifies observers, which comes back through onFieldChange slot 6
                    // and schedules a rebind; setChecked in that pass finds the box already in
                    // that state and leaves it alone, so the round trip stops there.
                    viewModelIsSubstituteAllowed.setValue(((java.lang.Boolean) (androidx.databinding.ViewDataBinding.safeUnbox(callbackArg_0))));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbBillingSameAsShippingandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the substitute checkbox, writing into isBillingSameAsShipping, which
            // is watched in slot 7 and flag 0x80.
            boolean callbackArg_0 = cbBillingSameAsShipping.isChecked();
            // viewModel.isBillingSameAsShipping()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBillingSameAsShipping = null;
            // viewModel
            com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsBillingSameAsShipping = viewModel.isBillingSameAsShipping();

                if (viewModelIsBillingSameAsShipping != null) {
                    // The boxed value set here comes back through slot 7, and the next pass
                    // reapplies it to cbBillingSameAsShipping.
                    viewModelIsBillingSameAsShipping.setValue(((java.lang.Boolean) (androidx.databinding.ViewDataBinding.safeUnbox(callbackArg_0))));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbInvoiceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the invoice checkbox state into isPhysicalInvoiceRequired, the LiveData
            // watched in slot 0 under flag 0x1.
            boolean callbackArg_0 = cbInvoice.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;
            // viewModel.isPhysicalInvoiceRequired()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhysicalInvoiceRequired = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsPhysicalInvoiceRequired = viewModel.isPhysicalInvoiceRequired();

                if (viewModelIsPhysicalInvoiceRequired != null) {
                    viewModelIsPhysicalInvoiceRequired.setValue(((java.lang.Boolean) (androidx.databinding.ViewDataBinding.safeUnbox(callbackArg_0))));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's current text into a String; each text change
            // through the watcher lands in getNoteInput, which is watched in slot 3.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);
            // viewModel.getNoteInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNoteInput = viewModel.getNoteInput();

                if (viewModelNoteInput != null) {
                    // Writing the note back triggers a rebind of etNote, and
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so the cursor is not reset while the user types.
                    viewModelNoteInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvBillingAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tvBillingAddress is a plain TextView, so this fires when code sets its text; that
            // includes the setText call in executeBindings, which echoes the bound value back into
            // getBillingAddress.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBillingAddress);
            // viewModel.getBillingAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillingAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBillingAddress = viewModel.getBillingAddress();

                if (viewModelBillingAddress != null) {
                    // Writes into the LiveData watched in slot 8, whose value also drives
                    // tvBillingAddress's visibility.
                    viewModelBillingAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvBillingAddressNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors tvBillingAddressName's text back into getBillingAddressName, slot 2, whose
            // value also decides that view's visibility.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBillingAddressName);
            // viewModel.getBillingAddressName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillingAddressName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBillingAddressName = viewModel.getBillingAddressName();

                if (viewModelBillingAddressName != null) {
                    viewModelBillingAddressName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvShippingAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies tvShippingAddress's text into getShippingAddress, watched in slot 5; unlike
            // billing, no visibility rule depends on it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShippingAddress);
            // viewModel.getShippingAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShippingAddress = null;
            // viewModel
            com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelShippingAddress = viewModel.getShippingAddress();

                if (viewModelShippingAddress != null) {
                    viewModelShippingAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvShippingAddressNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies tvShippingAddressName's text into getShippingAddressName, watched in slot 1
            // under flag 0x2.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShippingAddressName);
            // viewModel.getShippingAddressName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShippingAddressName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelShippingAddressName = viewModel.getShippingAddressName();

                if (viewModelShippingAddressName != null) {
                    viewModelShippingAddressName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the mask to 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 50-slot array, using binding tags,
     * sIncludes and sViewsWithIds; the private constructor then casts each slot.
     */
    public FragmentCompleteOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The constructor argument order must match the field order declared by the superclass; a cast
     * that does not match the inflated view fails here with a ClassCastException.
     */
    private FragmentCompleteOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, ids 0 to 8, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[36]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.app.lulu.databinding.LayoutCartSummaryBinding) bindings[12]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tag slot is
        // free again; only views carrying binding expressions had such tags.
        this.appBarLayout.setTag(null);
        this.cbAllowSubstitute.setTag(null);
        this.cbBillingSameAsShipping.setTag(null);
        this.cbInvoice.setTag(null);
        this.clRoot.setTag(null);
        this.etNote.setTag(null);
        // Registers layoutCartSummary as a child binding of this one, so its updates are
        // coordinated with this binding's.
        setContainedBinding(this.layoutCartSummary);
        // The ConstraintLayout that hosts the include is kept only in this class, as it has no
        // field in the superclass.
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.tvBillingAddress.setTag(null);
        this.tvBillingAddressName.setTag(null);
        this.tvNote.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvShippingAddressName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first binding pass; until it runs, no view shows view-model data and no
        // inverse listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 marks the initial pass, and since every read mask
                // below (0xc01 through 0xd00) contains 0x800, this alone makes the next pass
                // reread all LiveData.
                mDirtyFlags = 0x800L;
        }
        // The child is invalidated too, so both bindings refresh together; requestRebind then
        // schedules executeBindings instead of running it at once.
        layoutCartSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero mask means some source changed since the last pass; the lock matches the one
        // used by writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work that exists only in the included cart-summary binding, even
        // when this binding's own mask is zero.
        if (layoutCartSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId 7 goes to setItem and 19 to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.cart.CartModelObject.CartModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.cart.CartModelObject.CartModel Item) {
        // No expression in executeBindings reads mItem, so storing it sets no dirty flag and
        // requests no rebind.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel ViewModel) {
        // Setting bit 0x400 makes every read block run again, since each read mask contains 0x400;
        // this moves every LiveData registration onto the new view model's objects, or removes
        // them all when ViewModel is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property listeners that variable 19 changed, then schedules the rebind that
        // acts on the 0x400 bit.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so its LiveData observation starts
        // and stops with this one's.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCartSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case marks the matching flag shown in the flag mapping; true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhysicalInvoiceRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShippingAddressName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBillingAddressName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNoteInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutCartSummary((com.app.lulu.databinding.LayoutCartSummaryBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShippingAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSubstituteAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsBillingSameAsShipping((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBillingAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    /**
     * fieldId 0 stands for the whole observed object changing, which is how a LiveData update
     * arrives; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelIsPhysicalInvoiceRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhysicalInvoiceRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1), which selects the read block and the cbInvoice update
                    // under mask 0xc01.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingAddressName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) selects the shipping-name read and the tvShippingAddressName
                    // update under mask 0xc02.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingAddressName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillingAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4) rereads the billing name and recomputes both the text and the
                    // visibility of tvBillingAddressName.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 (0x8) rereads the note and resets etNote's text under mask 0xc08.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCartSummary(com.app.lulu.databinding.LayoutCartSummaryBinding LayoutCartSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 (0x10) lies outside mask 0xdef and outside every view mask, so a
                    // change here only leads to the executeBindingsOn call at the end of the pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 (0x20) selects the shipping-address read and its setText under mask
                    // 0xc20.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubstituteAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubstituteAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 (0x40) selects the substitute read and cbAllowSubstitute's setChecked
                    // under mask 0xc40.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBillingSameAsShipping(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBillingSameAsShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 (0x80) selects the billing-same-as-shipping read and its checkbox
                    // update under mask 0xc80.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 (0x100) rereads the billing address and recomputes its text and
                    // visibility under mask 0xd00.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside one lock; a change that arrives while this pass is
        // running sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getNoteInput().getValue()
        java.lang.String viewModelNoteInputGetValue = null;
        // viewModel.getNoteInput()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteInput = null;
        // viewModel.isPhysicalInvoiceRequired()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhysicalInvoiceRequired = null;
        // viewModel.getShippingAddress().getValue()
        java.lang.String viewModelShippingAddressGetValue = null;
        // viewModel.isSubstituteAllowed()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubstituteAllowed3 = null;
        // viewModel.isPhysicalInvoiceRequired().getValue()
        java.lang.Boolean viewModelIsPhysicalInvoiceRequired1GetValue = null;
        // viewModel.getBillingAddressName()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillingAddressName = null;
        // Every read below goes through this one local, so a view model swapped in mid-pass waits
        // for the next pass.
        com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;
        // viewModel.getBillingAddress().getValue()
        java.lang.String viewModelBillingAddressGetValue2 = null;
        // These defaults are what the views receive when viewModel or a LiveData is null:
        // unchecked boxes, null text and GONE visibility for the billing views.
        int viewModelBillingAddressNameVISIBLE = 0;
        // viewModel.isBillingSameAsShipping().getValue()
        java.lang.Boolean viewModelIsBillingSameAsShippingGetValue = null;
        boolean viewModelIsBillingSameAsShipping2GetValue = false;
        boolean viewModelIsPhysicalInvoiceRequired2GetValue = false;
        boolean viewModelIsSubstituteAllowed2 = false;
        // viewModel.getShippingAddress()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShippingAddress = null;
        // viewModel.getBillingAddress()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillingAddress = null;
        // viewModel.isSubstituteAllowed().getValue()
        java.lang.Boolean viewModelIsSubstituteAllowedGetValue2GetValue = null;
        // viewModel.isBillingSameAsShipping()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBillingSameAsShipping3 = null;
        // viewModel.getBillingAddress().getValue()
        java.lang.String viewModelBillingAddressGetValue3 = null;
        // viewModel.getShippingAddressName().getValue()
        java.lang.String viewModelShippingAddressNameGetValue2 = null;
        // viewModel.getBillingAddressName().getValue()
        java.lang.String viewModelBillingAddressName3GetValue = null;
        // viewModel.getShippingAddressName()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShippingAddressName = null;
        boolean viewModelBillingAddressGetValueViewModelBillingAddressGetValueLengthInt0 = false;
        java.lang.String viewModelBillingAddressName2GetValue = null;
        boolean viewModelBillingAddressName2GetValueViewModelBillingAddressName2GetValueLengthInt02 = false;
        int viewModelBillingAddressGetValueViewModelBillingAddressGetValueLengthInt0VISIBLEVISIBLEGONE = 0;

        // 0xdef is bits 0 to 3, 5 to 8, 10 and 11, i.e. 0xc00 + 0x100 + 0xe0 + 0xf; a pass started
        // only by the cart summary (0x10) skips every read.
        if ((dirtyFlags & 0xdefL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1: the initial pass, a new view model, or a change to
            // isPhysicalInvoiceRequired itself.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhysicalInvoiceRequired()
                        viewModelIsPhysicalInvoiceRequired = viewModel.isPhysicalInvoiceRequired();
                    }
                    // Observes this LiveData in slot 0 under the current lifecycle owner,
                    // replacing any earlier object in that slot; a null argument just removes the
                    // old registration.
                    updateLiveDataRegistration(0, viewModelIsPhysicalInvoiceRequired);


                    if (viewModelIsPhysicalInvoiceRequired != null) {
                        // read viewModel.isPhysicalInvoiceRequired().getValue()
                        viewModelIsPhysicalInvoiceRequired1GetValue = viewModelIsPhysicalInvoiceRequired.getValue();
                    }


                    // safeUnbox maps a null Boolean to false, so the invoice box is unchecked
                    // until the LiveData holds a value.
                    viewModelIsPhysicalInvoiceRequired2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhysicalInvoiceRequired1GetValue);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShippingAddressName()
                        viewModelShippingAddressName = viewModel.getShippingAddressName();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or shipping-name updates would
                    // set the wrong flag.
                    updateLiveDataRegistration(1, viewModelShippingAddressName);


                    if (viewModelShippingAddressName != null) {
                        // read viewModel.getShippingAddressName().getValue()
                        viewModelShippingAddressNameGetValue2 = viewModelShippingAddressName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBillingAddressName()
                        viewModelBillingAddressName = viewModel.getBillingAddressName();
                    }
                    // Registers billing-name observation in slot 2, matching flag 0x4.
                    updateLiveDataRegistration(2, viewModelBillingAddressName);


                    if (viewModelBillingAddressName != null) {
                        // read viewModel.getBillingAddressName().getValue()
                        viewModelBillingAddressName3GetValue = viewModelBillingAddressName.getValue();
                    }


                    // The same value feeds both the text and the emptiness test, so the view
                    // cannot show text while hidden or the reverse.
                    viewModelBillingAddressName2GetValue = viewModelBillingAddressName3GetValue;


                    // read (billingAddressName != null) && (billingAddressName.length() > 0)
                    viewModelBillingAddressName2GetValueViewModelBillingAddressName2GetValueLengthInt02 = (viewModelBillingAddressName2GetValue != null) && (viewModelBillingAddressName2GetValue.length() > 0);
                // The inner test repeats the outer mask, so it holds here; it records the chosen
                // branch only in the local dirtyFlags, as bit 13 (0x2000) for non-empty or bit 12
                // (0x1000) for empty.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelBillingAddressName2GetValueViewModelBillingAddressName2GetValueLengthInt02) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // non-empty ? View.VISIBLE : View.GONE
                    viewModelBillingAddressNameVISIBLE = ((viewModelBillingAddressName2GetValueViewModelBillingAddressName2GetValueLengthInt02) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc08 covers the initial pass, a new view model and noteInput changes.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNoteInput()
                        viewModelNoteInput = viewModel.getNoteInput();
                    }
                    // Slot 3 ties note edits to flag 0x8; a null view model leaves this slot
                    // unregistered.
                    updateLiveDataRegistration(3, viewModelNoteInput);


                    if (viewModelNoteInput != null) {
                        // read viewModel.getNoteInput().getValue()
                        viewModelNoteInputGetValue = viewModelNoteInput.getValue();
                    }
            }
            // 0xc20 covers shipping-address changes as well as the initial pass and a new view
            // model.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShippingAddress()
                        viewModelShippingAddress = viewModel.getShippingAddress();
                    }
                    // Slot 5 matches case 5 in onFieldChange and flag 0x20.
                    updateLiveDataRegistration(5, viewModelShippingAddress);


                    if (viewModelShippingAddress != null) {
                        // read viewModel.getShippingAddress().getValue()
                        viewModelShippingAddressGetValue = viewModelShippingAddress.getValue();
                    }
            }
            // 0xc40 rereads isSubstituteAllowed for its own changes, a new view model or the
            // initial pass.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubstituteAllowed()
                        viewModelIsSubstituteAllowed3 = viewModel.isSubstituteAllowed();
                    }
                    // Slot 6 ties this LiveData to flag 0x40.
                    updateLiveDataRegistration(6, viewModelIsSubstituteAllowed3);


                    if (viewModelIsSubstituteAllowed3 != null) {
                        // read viewModel.isSubstituteAllowed().getValue()
                        viewModelIsSubstituteAllowedGetValue2GetValue = viewModelIsSubstituteAllowed3.getValue();
                    }


                    // A null value unboxes to false, leaving cbAllowSubstitute unchecked.
                    viewModelIsSubstituteAllowed2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubstituteAllowedGetValue2GetValue);
            }
            // 0xc80 covers isBillingSameAsShipping changes plus the two shared bits.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBillingSameAsShipping()
                        viewModelIsBillingSameAsShipping3 = viewModel.isBillingSameAsShipping();
                    }
                    // Slot 7 matches case 7 and flag 0x80.
                    updateLiveDataRegistration(7, viewModelIsBillingSameAsShipping3);


                    if (viewModelIsBillingSameAsShipping3 != null) {
                        // read viewModel.isBillingSameAsShipping().getValue()
                        viewModelIsBillingSameAsShippingGetValue = viewModelIsBillingSameAsShipping3.getValue();
                    }


                    // Null becomes false, so the billing-same-as-shipping box starts unchecked
                    // until a value is set.
                    viewModelIsBillingSameAsShipping2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBillingSameAsShippingGetValue);
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the billing-address bit together with the two shared
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBillingAddress()
                        viewModelBillingAddress = viewModel.getBillingAddress();
                    }
                    // Slot 8 is the last local field, the ninth counted by the constructor's 9.
                    updateLiveDataRegistration(8, viewModelBillingAddress);


                    if (viewModelBillingAddress != null) {
                        // read viewModel.getBillingAddress().getValue()
                        viewModelBillingAddressGetValue3 = viewModelBillingAddress.getValue();
                    }


                    // As with the name, one value drives both setText and setVisibility for
                    // tvBillingAddress.
                    viewModelBillingAddressGetValue2 = viewModelBillingAddressGetValue3;


                    // read (billingAddress != null) && (billingAddress.length() > 0)
                    viewModelBillingAddressGetValueViewModelBillingAddressGetValueLengthInt0 = (viewModelBillingAddressGetValue2 != null) && (viewModelBillingAddressGetValue2.length() > 0);
                // Records the emptiness result in the local flags only, as bit 15 (0x8000) for
                // non-empty or bit 14 (0x4000) for empty.
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelBillingAddressGetValueViewModelBillingAddressGetValueLengthInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // non-empty ? View.VISIBLE : View.GONE
                    viewModelBillingAddressGetValueViewModelBillingAddressGetValueLengthInt0VISIBLEVISIBLEGONE = ((viewModelBillingAddressGetValueViewModelBillingAddressGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Only the initial pass sets 0x800, so listeners, watchers and inset padding are attached
        // once per invalidateAll and not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            // A null user listener plus the inverse listener means toggling the box only writes to
            // the view model; these are attached before the setChecked and setText calls below, so
            // values pushed into views in this pass can echo back once.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAllowSubstitute, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAllowSubstituteandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBillingSameAsShipping, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbBillingSameAsShippingandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbInvoice, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbInvoiceandroidCheckedAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.clRoot, true);
            // The three null arguments are the before, on and after text callbacks; only the
            // inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, null, null, null, etNoteandroidTextAttrChanged);
            // Attaching watchers to the plain TextViews is what makes the address inverse
            // listeners fire when their text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBillingAddress, null, null, null, tvBillingAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBillingAddressName, null, null, null, tvBillingAddressNameandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.tvNote, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShippingAddress, null, null, null, tvShippingAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShippingAddressName, null, null, null, tvShippingAddressNameandroidTextAttrChanged);
        }
        // Each view update uses the same mask as its read block, so it only sees values computed
        // in this pass; if the bits are absent the view keeps its previous state.
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowSubstitute, viewModelIsSubstituteAllowed2);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBillingSameAsShipping, viewModelIsBillingSameAsShipping2GetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbInvoice, viewModelIsPhysicalInvoiceRequired2GetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // setText with an unchanged value does nothing, which keeps the cursor in place when
            // the note comes back from its own inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, viewModelNoteInputGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Text is set before visibility; an empty or null billing address hides the view, and
            // a non-empty one shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddress, viewModelBillingAddressGetValue2);
            this.tvBillingAddress.setVisibility(viewModelBillingAddressGetValueViewModelBillingAddressGetValueLengthInt0VISIBLEVISIBLEGONE);
        }
        // Uses the value and visibility computed under 0xc04, so the name view hides exactly when
        // its text is empty.
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddressName, viewModelBillingAddressName2GetValue);
            this.tvBillingAddressName.setVisibility(viewModelBillingAddressNameVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Shipping views only get text; they stay visible whatever their value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, viewModelShippingAddressGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddressName, viewModelShippingAddressNameGetValue2);
        }
        // Runs the included cart summary's pending bindings at the end of every pass, even when
        // this binding changed nothing itself.
        executeBindingsOn(layoutCartSummary);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhysicalInvoiceRequired
        flag 1 (0x2L): viewModel.shippingAddressName
        flag 2 (0x4L): viewModel.billingAddressName
        flag 3 (0x8L): viewModel.noteInput
        flag 4 (0x10L): layoutCartSummary
        flag 5 (0x20L): viewModel.shippingAddress
        flag 6 (0x40L): viewModel.isSubstituteAllowed
        flag 7 (0x80L): viewModel.isBillingSameAsShipping
        flag 8 (0x100L): viewModel.billingAddress
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
        flag 12 (0x1000L): viewModel.billingAddressName empty -> View.GONE
        flag 13 (0x2000L): viewModel.billingAddressName not empty -> View.VISIBLE
        flag 14 (0x4000L): viewModel.billingAddress empty -> View.GONE
        flag 15 (0x8000L): viewModel.billingAddress not empty -> View.VISIBLE
    flag mapping end*/
}
