/*
 * Connects a store pick-up checkout layout to a CompleteOrderViewModel in both directions.
 * LiveData values for the pick-up person's name and email, the note, the billing address and
 * billing name, and two checkbox flags are pushed into views, and user edits in those views are
 * written back to the same LiveData. Setters, LiveData callbacks and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose bits are set. An included cart summary binding shares the
 * lifecycle owner, the pending check and invalidation, and is executed at the end of each pass.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.lulu.R;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel;

/**
 * The superclass holds the view fields and the mItem and mViewModel variables, which the private
 * constructor and the setters below fill in.
 */
public class FragmentCompleteOrderPickUpBindingImpl extends FragmentCompleteOrderPickUpBinding  {

    /**
     * Describes which view slot hosts an included layout and which slot receives that layout's
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifty slots, one per view index 0 to 49, filled by mapBindings. The constructor casts
        // each slot to a fixed view type, so the indices used here and there must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The view at index 12 hosts the layout_cart_summary include, and that include's binding
        // lands in slot 16.
        sIncludes.setIncludes(12, 
            new String[] {"layout_cart_summary"},
            new int[] {16},
            new int[] {R.layout.layout_cart_summary});
        // Views that have ids but no binding expression. They are mapped from resource id to slots
        // 17 through 49 so that mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 17);
        sViewsWithIds.put(R.id.toolbar_title, 18);
        sViewsWithIds.put(R.id.linearProgressIndicator, 19);
        sViewsWithIds.put(R.id.nestedScrollView, 20);
        sViewsWithIds.put(R.id.cardView, 21);
        sViewsWithIds.put(R.id.textView23, 22);
        sViewsWithIds.put(R.id.view12, 23);
        sViewsWithIds.put(R.id.cvCollectorDetails, 24);
        sViewsWithIds.put(R.id.tvCollectorDetails, 25);
        sViewsWithIds.put(R.id.view16, 26);
        sViewsWithIds.put(R.id.card_plastic_bag, 27);
        sViewsWithIds.put(R.id.text_delivery_instructions, 28);
        sViewsWithIds.put(R.id.view20, 29);
        sViewsWithIds.put(R.id.cbPlastic, 30);
        sViewsWithIds.put(R.id.view21, 31);
        sViewsWithIds.put(R.id.cbWithPlastic, 32);
        sViewsWithIds.put(R.id.view22, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.view18, 35);
        sViewsWithIds.put(R.id.view17, 36);
        sViewsWithIds.put(R.id.cardView4, 37);
        sViewsWithIds.put(R.id.cvBillingAddress, 38);
        sViewsWithIds.put(R.id.tvBillingTitle, 39);
        sViewsWithIds.put(R.id.view14, 40);
        sViewsWithIds.put(R.id.btnAddOrChangeBillingAddress, 41);
        sViewsWithIds.put(R.id.cardView3, 42);
        sViewsWithIds.put(R.id.textView24, 43);
        sViewsWithIds.put(R.id.view15, 44);
        sViewsWithIds.put(R.id.viewBottom, 45);
        sViewsWithIds.put(R.id.cvCheckout, 46);
        sViewsWithIds.put(R.id.tvTotalAmount, 47);
        sViewsWithIds.put(R.id.textView27, 48);
        sViewsWithIds.put(R.id.btnCheckOut, 49);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView12;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbAllowSubstituteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the checkbox state back to viewModel.isSubstituteAllowed()
            boolean checked = cbAllowSubstitute.isChecked();
            // mViewModel is read at event time. An edit made while no view model is set is dropped
            // rather than stored.
            CompleteOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> substituteAllowed = viewModel.isSubstituteAllowed();
                if (substituteAllowed != null) {
                    // Setting the LiveData reaches onFieldChange through slot 4 and causes a
                    // rebind. setChecked then finds the box already matching, so the write does
                    // not bounce back into the view.
                    substituteAllowed.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the invoice checkbox, which feeds the LiveData observed in slot
     * 0.
     */
    private InverseBindingListener cbInvoiceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the checkbox state back to viewModel.isPhysicalInvoiceRequired()
            boolean checked = cbInvoice.isChecked();
            CompleteOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> physicalInvoiceRequired = viewModel.isPhysicalInvoiceRequired();
                if (physicalInvoiceRequired != null) {
                    physicalInvoiceRequired.setValue(checked);
                }
            }
        }
    };
    /**
     * getTextString turns the edit field's current text into a String before it is stored.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.getPickUpPersonEmail()
            String text = TextViewBindingAdapter.getTextString(etEmail);
            CompleteOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> pickUpPersonEmail = viewModel.getPickUpPersonEmail();
                if (pickUpPersonEmail != null) {
                    // This feeds slot 7. On the rebind, setText skips a value equal to the shown
                    // text, which keeps the cursor in place while typing.
                    pickUpPersonEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Writes typed names back to the LiveData observed in slot 5.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.getPickUpPersonName()
            String text = TextViewBindingAdapter.getTextString(etName);
            CompleteOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> pickUpPersonName = viewModel.getPickUpPersonName();
                if (pickUpPersonName != null) {
                    pickUpPersonName.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the note back to the LiveData observed in slot 2. That value also feeds tvNote, so
     * typing here updates both views on the next pass.
     */
    private InverseBindingListener etNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.getNoteInput()
            String text = TextViewBindingAdapter.getTextString(etNote);
            CompleteOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> noteInput = viewModel.getNoteInput();
                if (noteInput != null) {
                    noteInput.setValue(text);
                }
            }
        }
    };
    /**
     * Attached to tvBillingAddress, so any text change in that view is copied into the LiveData
     * observed in slot 6.
     */
    private InverseBindingListener tvBillingAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.getBillingAddress()
            String text = TextViewBindingAdapter.getTextString(tvBillingAddress);
            CompleteOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> billingAddress = viewModel.getBillingAddress();
                if (billingAddress != null) {
                    billingAddress.setValue(text);
                }
            }
        }
    };
    /**
     * Copies text changes in tvBillingAddressName into the LiveData observed in slot 1.
     */
    private InverseBindingListener tvBillingAddressNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.getBillingAddressName()
            String text = TextViewBindingAdapter.getTextString(tvBillingAddressName);
            CompleteOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> billingAddressName = viewModel.getBillingAddressName();
                if (billingAddressName != null) {
                    billingAddressName.setValue(text);
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1 to 0x80 mark the eight
     * observed slots (0x8 is the cart summary), 0x200 marks a new view model and 0x400 a full
     * refresh. It starts at -1 until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and collects the 50 views and the included binding into an
     * array, indexed as in the static tables. That array is then handed to the private
     * constructor.
     */
    public FragmentCompleteOrderPickUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteOrderPickUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local slots and matches cases 0 to 7 in onFieldChange.
        // The other arguments pick views out of the array by index for the superclass fields.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.app.lulu.databinding.LayoutCartSummaryBinding) bindings[16]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[34]
            );
        // Clears the layout tags that mapBindings used to find the bound views, leaving those tags
        // free for other use.
        this.appBarLayout.setTag(null);
        this.cbAllowSubstitute.setTag(null);
        this.cbInvoice.setTag(null);
        this.clRoot.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etNote.setTag(null);
        // Registers the cart summary binding as a child of this one, so its state is tied to this
        // binding.
        setContainedBinding(this.layoutCartSummary);
        // The include host has no superclass field. It is kept here so its tag can be cleared.
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutName.setTag(null);
        this.tvBillingAddress.setTag(null);
        this.tvBillingAddressName.setTag(null);
        this.tvDeliveryNote.setTag(null);
        this.tvNote.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvShippingAddressName.setTag(null);
        // Stores this binding on the root view so it can be found again from the root.
        setRootTag(root);
        // Sets the 0x400 bit. The first executeBindings therefore installs listeners and adapters
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 lies inside every mask tested in
                // executeBindings, so it alone forces every block to run, including the one-time
                // listener setup.
                mDirtyFlags = 0x400L;
        }
        // The included layout is invalidated too. requestRebind schedules the pass instead of
        // running it at once.
        layoutCartSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is work pending if any bit of this binding is set or if the cart summary still has
        // its own bindings to run.
        if (layoutCartSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 7 and 19 are the variable ids for item and viewModel. Any other id returns false, telling
     * the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // This only stores the reference. Unlike setViewModel, it sets no dirty bit and requests
        // no rebind, so changing it alone redraws nothing here.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every per-value mask. A new view model therefore makes the next pass
            // re-read and re-register all of its LiveData and store values.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 19 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData is observed over the same lifecycle as
        // this binding's.
        layoutCartSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a source in a local slot reports a change. Slot numbers are the first argument
     * of updateLiveDataRegistration in executeBindings. Each handler only sets a dirty bit, and
     * its boolean tells whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhysicalInvoiceRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBillingAddressName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNoteInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutCartSummary((com.app.lulu.databinding.LayoutCartSummaryBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubstituteAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPickUpPersonName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBillingAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPickUpPersonEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot with no case marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelIsPhysicalInvoiceRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhysicalInvoiceRequired, int fieldId) {
        // Only fieldId 0, the whole-object change, counts; any other property id returns false.
        // Example: a new isPhysicalInvoiceRequired value arrives as slot 0 with field 0 and sets
        // 0x1. In executeBindings, 0x1 matches only 0x6f7 and 0x601, so only the invoice checkbox
        // is read and updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingAddressName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillingAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is in no mask inside executeBindings. It keeps hasPendingBindings true and leads to a
     * pass that ends with executeBindingsOn for the child.
     */
    private boolean onChangeLayoutCartSummary(com.app.lulu.databinding.LayoutCartSummaryBinding LayoutCartSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubstituteAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubstituteAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpPersonName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickUpPersonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpPersonEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickUpPersonEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below is applied to its view only under the same mask that reads it. These
        // starting values therefore never reach a view on their own.
        boolean viewModelIsSubstituteAllowedGetValue = false;
        boolean viewModelIsPhysicalInvoiceRequiredGetValue = false;
        int viewModelBillingAddressNameIsEmptyViewVisibleGone = 0;
        int viewModelBillingAddressIsEmptyViewVisibleGone = 0;
        com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreAddress = null;
        java.lang.String viewModelStoreName = null;
        java.lang.String viewModelBillingAddressGetValue = null;
        java.lang.String viewModelPickUpPersonEmailGetValue = null;
        java.lang.String viewModelPickUpPersonNameGetValue = null;
        java.lang.String viewModelNoteInputGetValue = null;
        java.lang.String viewModelBillingAddressNameGetValue = null;

        // 0x6f7 combines 0x400, 0x200 and every slot bit except 0x8. If none of them is set, no
        // view model value needs reading.
        if ((dirtyFlags & 0x6f7) != 0) {


            // Each mask is 0x600 plus one slot bit. A value is re-read when its LiveData changed,
            // when the view model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x601) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhysicalInvoiceRequired = null;

                    if (viewModel != null) {
                        // read viewModel.isPhysicalInvoiceRequired()
                        viewModelIsPhysicalInvoiceRequired = viewModel.isPhysicalInvoiceRequired();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when that is
                    // null. A replaced view model's old LiveData then stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelIsPhysicalInvoiceRequired);


                    // safeUnbox turns a null Boolean into false, so an unset flag leaves the
                    // checkbox unchecked.
                    viewModelIsPhysicalInvoiceRequiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhysicalInvoiceRequired != null ? viewModelIsPhysicalInvoiceRequired.getValue() : null);
            }
            if ((dirtyFlags & 0x602) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillingAddressName = null;

                    if (viewModel != null) {
                        // read viewModel.getBillingAddressName()
                        viewModelBillingAddressName = viewModel.getBillingAddressName();
                    }
                    updateLiveDataRegistration(1, viewModelBillingAddressName);


                    if (viewModelBillingAddressName != null) {
                        // read viewModel.getBillingAddressName().getValue()
                        viewModelBillingAddressNameGetValue = viewModelBillingAddressName.getValue();
                    }

                    // A value counts as present only when it is non-null and non-empty. Example: a
                    // name of "" has length 0, so the name view becomes GONE, while "Home" makes
                    // it VISIBLE.
                    boolean hasBillingAddressName = viewModelBillingAddressNameGetValue != null && viewModelBillingAddressNameGetValue.length() > 0;
                    if ((dirtyFlags & 0x602) != 0) {
                        // Records which branch was taken in the local copy only: 0x1000 for
                        // present, 0x800 for absent. These bits never enter mDirtyFlags.
                        dirtyFlags |= hasBillingAddressName ? 0x1000L : 0x800L;
                    }

                    // shown only when there is a billing address name
                    viewModelBillingAddressNameIsEmptyViewVisibleGone = hasBillingAddressName ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x604) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteInput = null;

                    if (viewModel != null) {
                        // read viewModel.getNoteInput()
                        viewModelNoteInput = viewModel.getNoteInput();
                    }
                    updateLiveDataRegistration(2, viewModelNoteInput);


                    if (viewModelNoteInput != null) {
                        // read viewModel.getNoteInput().getValue()
                        viewModelNoteInputGetValue = viewModelNoteInput.getValue();
                    }
            }

            // Store address and name are plain method results, not LiveData, so nothing observes
            // them. They refresh only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x600) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeAddress() and viewModel.storeName()
                        viewModelStoreAddress = viewModel.storeAddress();
                        viewModelStoreName = viewModel.storeName();
                    }
            }
            if ((dirtyFlags & 0x610) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubstituteAllowed = null;

                    if (viewModel != null) {
                        // read viewModel.isSubstituteAllowed()
                        viewModelIsSubstituteAllowed = viewModel.isSubstituteAllowed();
                    }
                    updateLiveDataRegistration(4, viewModelIsSubstituteAllowed);


                    // A null substitute flag unboxes to false, so the substitute checkbox shows
                    // unchecked.
                    viewModelIsSubstituteAllowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubstituteAllowed != null ? viewModelIsSubstituteAllowed.getValue() : null);
            }
            if ((dirtyFlags & 0x620) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickUpPersonName = null;

                    if (viewModel != null) {
                        // read viewModel.getPickUpPersonName()
                        viewModelPickUpPersonName = viewModel.getPickUpPersonName();
                    }
                    updateLiveDataRegistration(5, viewModelPickUpPersonName);


                    if (viewModelPickUpPersonName != null) {
                        // read viewModel.getPickUpPersonName().getValue()
                        viewModelPickUpPersonNameGetValue = viewModelPickUpPersonName.getValue();
                    }
            }
            if ((dirtyFlags & 0x640) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillingAddress = null;

                    if (viewModel != null) {
                        // read viewModel.getBillingAddress()
                        viewModelBillingAddress = viewModel.getBillingAddress();
                    }
                    updateLiveDataRegistration(6, viewModelBillingAddress);


                    if (viewModelBillingAddress != null) {
                        // read viewModel.getBillingAddress().getValue()
                        viewModelBillingAddressGetValue = viewModelBillingAddress.getValue();
                    }

                    // Same presence test as the billing name. A null or empty billing address
                    // hides tvBillingAddress.
                    boolean hasBillingAddress = viewModelBillingAddressGetValue != null && viewModelBillingAddressGetValue.length() > 0;
                    if ((dirtyFlags & 0x640) != 0) {
                        dirtyFlags |= hasBillingAddress ? 0x4000L : 0x2000L;
                    }

                    // shown only when there is a billing address
                    viewModelBillingAddressIsEmptyViewVisibleGone = hasBillingAddress ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x680) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickUpPersonEmail = null;

                    if (viewModel != null) {
                        // read viewModel.getPickUpPersonEmail()
                        viewModelPickUpPersonEmail = viewModel.getPickUpPersonEmail();
                    }
                    updateLiveDataRegistration(7, viewModelPickUpPersonEmail);


                    if (viewModelPickUpPersonEmail != null) {
                        // read viewModel.getPickUpPersonEmail().getValue()
                        viewModelPickUpPersonEmailGetValue = viewModelPickUpPersonEmail.getValue();
                    }
            }
        }
        // One-time setup on a full invalidation: inset padding, box background and error padding
        // adapters, plus the inverse listeners that carry user edits back. setViewModel does not
        // set 0x400, so these listeners read mViewModel at event time instead of keeping a copy.
        if ((dirtyFlags & 0x400) != 0) {

            // The true argument turns on the inset padding adapter for the app bar. Its
            // counterpart for the root layout follows below.
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAllowSubstitute, null, cbAllowSubstituteandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbInvoice, null, cbInvoiceandroidCheckedAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.clRoot, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etEmail, null);
            // Only the inverse listener is passed and the three callback slots are null. Each edit
            // therefore just writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutEmail, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBillingAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBillingAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBillingAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBillingAddressNameandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.tvDeliveryNote, null);
        }
        if ((dirtyFlags & 0x610) != 0) {

            // Each view update sits under the same mask as the read of its value, so a value read
            // above in this pass is always applied here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowSubstitute, viewModelIsSubstituteAllowedGetValue);
        }
        if ((dirtyFlags & 0x601) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbInvoice, viewModelIsPhysicalInvoiceRequiredGetValue);
        }
        if ((dirtyFlags & 0x680) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelPickUpPersonEmailGetValue);
        }
        if ((dirtyFlags & 0x620) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelPickUpPersonNameGetValue);
        }
        if ((dirtyFlags & 0x604) != 0) {

            // One note value drives both the editable etNote and tvNote.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, viewModelNoteInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteInputGetValue);
        }
        if ((dirtyFlags & 0x640) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddress, viewModelBillingAddressGetValue);
            // Visibility follows the presence test computed above. The text is set even when the
            // view ends up hidden.
            this.tvBillingAddress.setVisibility(viewModelBillingAddressIsEmptyViewVisibleGone);
        }
        if ((dirtyFlags & 0x602) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddressName, viewModelBillingAddressNameGetValue);
            this.tvBillingAddressName.setVisibility(viewModelBillingAddressNameIsEmptyViewVisibleGone);
        }
        // Store name and address are written into the views named for the shipping address.
        if ((dirtyFlags & 0x600) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, viewModelStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddressName, viewModelStoreName);
        }
        // Runs the cart summary's own pending bindings last, whether or not any bit of this
        // binding was set.
        executeBindingsOn(layoutCartSummary);
    }
}
