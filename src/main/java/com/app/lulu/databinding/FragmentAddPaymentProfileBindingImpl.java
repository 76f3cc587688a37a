/*
 * Implements the add-payment-profile binding. It locates all 39 views of the layout in one pass,
 * assigns them to the parent's fields, and keeps a bit set of dirty flags that decides what
 * executeBindings recomputes. invalidateAll sets the flag that triggers one-time binding-adapter
 * calls on the app bar, the root and the five text inputs, while setViewmodel sets the flag that
 * re-reads the selected address and its name. Either flag makes executeBindings copy the model's
 * two strings into tvSelectAddress and tvSelectAddressName and show each only when it is longer
 * than one character. The flags are read and written under the object's monitor.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentAddPaymentProfileBindingImpl extends FragmentAddPaymentProfileBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 9 to 38 come from here; slots 0
     * to 8 hold the root and the eight views located by their layout tags, which the constructor
     * clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.linearProgressIndicator, 11);
        sViewsWithIds.put(R.id.clParent, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.linearDetails, 14);
        sViewsWithIds.put(R.id.llAddNewCardMain, 15);
        sViewsWithIds.put(R.id.etxtCardNumberLayout, 16);
        sViewsWithIds.put(R.id.etxtNameSurnameLayout, 17);
        sViewsWithIds.put(R.id.monthLayout, 18);
        sViewsWithIds.put(R.id.monthSpinner, 19);
        sViewsWithIds.put(R.id.yearLayout, 20);
        sViewsWithIds.put(R.id.yearSpinner, 21);
        sViewsWithIds.put(R.id.etxtCardSecurityCodeLayout, 22);
        sViewsWithIds.put(R.id.cbSaveThisCard, 23);
        sViewsWithIds.put(R.id.tvAmountCharged, 24);
        sViewsWithIds.put(R.id.llSelectAddress, 25);
        sViewsWithIds.put(R.id.tvSelectAddressTitle, 26);
        sViewsWithIds.put(R.id.ivSelectPlus, 27);
        sViewsWithIds.put(R.id.llBillingAddress, 28);
        sViewsWithIds.put(R.id.tvBillingTitle, 29);
        sViewsWithIds.put(R.id.tvBillingAddressName, 30);
        sViewsWithIds.put(R.id.tvBillingAddress, 31);
        sViewsWithIds.put(R.id.ivBillingEdit, 32);
        sViewsWithIds.put(R.id.llShippingAddress, 33);
        sViewsWithIds.put(R.id.tvShippingTitle, 34);
        sViewsWithIds.put(R.id.tvShippingAddressName, 35);
        sViewsWithIds.put(R.id.tvShippingAddress, 36);
        sViewsWithIds.put(R.id.ivShippingEdit, 37);
        sViewsWithIds.put(R.id.btnAddPaymentProfile, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddPaymentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every view below root in one walk; 39 is the array size, one slot for each index 0
        // through 38 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentAddPaymentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, and each slot must land in the parent
        // constructor parameter of the same position; for example, slot 38 becomes
        // btnAddPaymentProfile and slot 1 becomes appBarLayout. No local fields are observed, so
        // the count is 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.Spinner) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.Spinner) bindings[21]
            );
        // Clears the layout tags of the views found by tag, slots 0 to 8, once they have been
        // located.
        this.appBarLayout.setTag(null);
        this.etxtCardNumber.setTag(null);
        this.etxtCardSecurityCode.setTag(null);
        this.etxtNameSurname.setTag(null);
        // Slot 0 is the root CoordinatorLayout; the parent has no field for it, so it is kept here
        // for setBottomInsetMargin.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        this.tvSelectAddress.setTag(null);
        this.tvSelectAddressName.setTag(null);
        this.year.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with flag 0x2, so the adapters run and, with a null model, the
        // address views get null text and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, which drops a pending 0x1. The next pass
                // still does both jobs, because 0x2 passes the one-time block's mask 0x2 and also
                // the model block's mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, including the gap between a setViewmodel call and
            // the pass it schedules.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the same id that setViewmodel notifies. Any other id leaves the binding
        // untouched and returns false, so a generic caller learns the layout has no such variable.
        // An object of another type makes the cast throw ClassCastException.
        if (20 == variableId) {
            setViewmodel((com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only 0x1, so the next pass refreshes the address views but does not repeat the
            // adapter calls guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 20 now, before the requested rebind has
        // run.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the model reach the views
        // only when setViewmodel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setViewmodel that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null model: both strings stay null and both tests stay false.
        boolean hasSelectedAddressName = false;
        int selectedAddressVisibility = 0;
        com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel viewmodel = mViewmodel;
        int selectedAddressNameVisibility = 0;
        java.lang.String viewmodelSelectedAddressName = null;
        java.lang.String viewmodelSelectedAddress = null;
        boolean hasSelectedAddress = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the length tests below treat null
                // as length 0. For example, the name "Jo" has length 2, which is greater than 1,
                // so it is VISIBLE; "J", the empty string and null all give GONE.
                if (viewmodel != null) {
                    // read viewmodel.selectedAddressName
                    viewmodelSelectedAddressName = viewmodel.getSelectedAddressName();
                    // read viewmodel.selectedAddress
                    viewmodelSelectedAddress = viewmodel.getSelectedAddress();
                }


                // read viewmodel.selectedAddressName.length() > 1
                hasSelectedAddressName = (viewmodelSelectedAddressName != null ? viewmodelSelectedAddressName.length() : 0) > 1;
                // read viewmodel.selectedAddressName.length() > 1 ? View.VISIBLE : View.GONE
                selectedAddressNameVisibility = ((hasSelectedAddressName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.selectedAddress.length() > 1
                hasSelectedAddress = (viewmodelSelectedAddress != null ? viewmodelSelectedAddress.length() : 0) > 1;
                // read viewmodel.selectedAddress.length() > 1 ? View.VISIBLE : View.GONE
                selectedAddressVisibility = ((hasSelectedAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Records the branch taken as bit 0x8 or 0x4 in the local copy only; mDirtyFlags
                // is untouched, and the later blocks test only 0x2 and 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasSelectedAddressName) {
                            // read viewmodel.selectedAddressName.length() > 1 ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x8L;
                    }
                    else {
                            // read viewmodel.selectedAddressName.length() > 1 ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x4L;
                    }
                }
                // Same for the address: 0x20 when it is longer than one character, 0x10 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasSelectedAddress) {
                            // read viewmodel.selectedAddress.length() > 1 ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x20L;
                    }
                    else {
                            // read viewmodel.selectedAddress.length() > 1 ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x10L;
                    }
                }
        }
        // Runs only on passes scheduled by invalidateAll, meaning the first pass and any explicit
        // invalidation. The five inputs get setBoxBackground with null, and the app bar and root
        // get their inset adapters with true.
        if ((dirtyFlags & 0x2L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etxtCardNumber, null);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etxtCardSecurityCode, null);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etxtNameSurname, null);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.mboundView0, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.month, null);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.year, null);
        }
        // Sets text before visibility on each view; with a null model this writes null text and
        // hides both views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAddress, viewmodelSelectedAddress);
            this.tvSelectAddress.setVisibility(selectedAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAddressName, viewmodelSelectedAddressName);
            this.tvSelectAddressName.setVisibility(selectedAddressNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.selectedAddressName.length() > 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewmodel.selectedAddressName.length() > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.selectedAddress.length() > 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.selectedAddress.length() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
