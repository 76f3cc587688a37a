/*
 * Keeps an add-or-edit address form and an AddressViewModel in sync in both directions. The
 * constructor maps the inflated views into a 35-slot array, hands them to the base class, and sets
 * a setup bit to schedule a first pass. Every change records a bit in a shared dirty mask, under
 * the object's lock. Bits come from a new view model (setViewModel), from an observed LiveData
 * (onFieldChange) or from invalidateAll. executeBindings later takes that mask, reads only the
 * LiveData whose bits are set, and pushes their values into the views. Listeners on the text
 * fields, the radio group and the switch write user edits back into the same LiveData, which
 * raises the matching bit again.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Dirty-mask bits, low to high: phoneNumberInput, isDefaultAddress, addressLineOne,
 * addressLineTwo, landMark, phoneNumberInputOptional, area, lastName, locationType, zone, city and
 * name take bits 0 to 11 (0x1 to 0x800). A view-model swap sets 0x1000 and the setup pass sets
 * 0x2000. The same order gives the local field ids 0 to 11 used for LiveData registration.
 */
public class FragmentAddOrEditAddressBindingImpl extends FragmentAddOrEditAddressBinding  {

    /**
     * Stays null because no included layouts are bound through this class, so mapBindings has
     * nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are found by resource id rather than by binding tag, and the fixed
     * array slot each one must land in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The entries fill slots 22 to 34 of the bindings array. Slots 0 to 21 are filled from
        // views the layout tags for binding, so every slot index here must stay unique and below
        // 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 22);
        sViewsWithIds.put(R.id.toolbar_title, 23);
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.textInputLayoutTitle, 25);
        sViewsWithIds.put(R.id.spinnerTitle, 26);
        sViewsWithIds.put(R.id.number_picker, 27);
        sViewsWithIds.put(R.id.viewDivider, 28);
        sViewsWithIds.put(R.id.number_picker_optional, 29);
        sViewsWithIds.put(R.id.viewDividerOptional, 30);
        sViewsWithIds.put(R.id.rbWork, 31);
        sViewsWithIds.put(R.id.rbHome, 32);
        sViewsWithIds.put(R.id.btnContinueToPayment, 33);
        sViewsWithIds.put(R.id.progressIndicator, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Inflation entry point: mapBindings walks the view tree from root and returns an Object[] of
     * 35 entries. Any view it does not find stays null in that array.
     */
    public FragmentAddOrEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped views and hands them to the base class along with 12, the number of
     * LiveData slots this binding can observe. That count matches the local field ids 0 to 11 used
     * in onFieldChange and executeBindings.
     */
    private FragmentAddOrEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a fixed slot from the bindings array. The argument order must match the
        // base constructor's parameter order, so slot 33 reaches the continue button and slot 21
        // the radio group.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.hbb20.CountryCodePicker) bindings[27]
            , (com.hbb20.CountryCodePicker) bindings[29]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[34]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (android.widget.Spinner) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            );
        // Clears the binding tags on the bound views, so a later tag lookup finds no stale binding
        // marker on them.
        this.appBarLayout.setTag(null);
        this.etAddressLineOne.setTag(null);
        this.etAddressLineTwo.setTag(null);
        this.etLandmark.setTag(null);
        this.etLastName.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etPhoneNumberOptional.setTag(null);
        this.etZone.setTag(null);
        // The root CoordinatorLayout sits in slot 0 and is kept here only because the setup pass
        // applies a bottom inset margin to it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        this.textInputLayoutAddressLineOne.setTag(null);
        this.textInputLayoutAddressLineTwo.setTag(null);
        this.textInputLayoutArea.setTag(null);
        this.textInputLayoutCity.setTag(null);
        this.textInputLayoutLandmark.setTag(null);
        this.textInputLayoutLastName.setTag(null);
        this.textInputLayoutName.setTag(null);
        this.textInputLayoutPhoneNumber.setTag(null);
        this.textInputLayoutPhoneNumberOptional.setTag(null);
        this.textInputLayoutZone.setTag(null);
        this.tvMakeThisDefault.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings with only the setup bit set. That pass attaches the
        // listeners and reads every LiveData, because every per-field mask includes 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bits already pending are replaced, which loses
                // nothing because 0x2000 already selects every block.
                mDirtyFlags = 0x2000L;
        }
        // Asks the framework to schedule executeBindings. The reads and view writes happen there,
        // not here.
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
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.address.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anything observing this binding under the same id 19 that setVariable accepts.
        notifyPropertyChanged(19);
        // Requests a rebind without waiting for a LiveData callback, so a new or null model is
        // reflected on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumberInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDefaultAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressLineOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressLineTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLandMark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNumberInputOptional((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLocationType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelZone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 11 is not one this binding registered, so it records nothing and
        // reports no change.
        return false;
    }
    /**
     * Every handler below follows one pattern. A change with field id 0 sets one dirty bit and
     * returns true so a rebind is scheduled. Any other field id returns false and leaves the mask
     * alone.
     */
    private boolean onChangeViewModelPhoneNumberInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberInput, int fieldId) {
        // Field id 0 is the value that LiveData observation reports, so it is the only id that
        // marks slot 0 dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, selecting the default-address switch block in executeBindings.
     */
    private boolean onChangeViewModelIsDefaultAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDefaultAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, covering address line one.
     */
    private boolean onChangeViewModelAddressLineOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLineOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, covering address line two.
     */
    private boolean onChangeViewModelAddressLineTwo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLineTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, covering the landmark field.
     */
    private boolean onChangeViewModelLandMark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLandMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, covering the optional phone number.
     */
    private boolean onChangeViewModelPhoneNumberInputOptional(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberInputOptional, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, covering area, which only ever flows from the model to the view.
     */
    private boolean onChangeViewModelArea(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, covering the last name.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, covering the radio group's checked button.
     */
    private boolean onChangeViewModelLocationType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, covering the zone field.
     */
    private boolean onChangeViewModelZone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, covering city, which, like area, has no listener writing back.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, the highest per-field bit, covering the name field.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A change that arrives while this
            // pass runs sets a fresh bit and triggers another pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the view model or a LiveData is missing,
        // the views receive those defaults rather than being skipped.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInput = null;
        java.lang.String viewModelPhoneNumberInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDefaultAddress = null;
        // Reading mViewModel once keeps every block in this pass working against the same model,
        // even if setViewModel is called meanwhile.
        com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
        boolean viewModelIsDefaultAddressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLineOne = null;
        java.lang.String viewModelAddressLineOneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLineTwo = null;
        java.lang.String viewModelAddressLineTwoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLandMark = null;
        java.lang.String viewModelLandMarkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInputOptional = null;
        java.lang.String viewModelPhoneNumberInputOptionalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArea = null;
        java.lang.String viewModelAreaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLocationType = null;
        int viewModelLocationTypeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZone = null;
        java.lang.String viewModelZoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;

        // 0x3fff covers bits 0 through 13. If none of them is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The mask pairs this field's bit 0x1 with the model-swap and setup bits. Example: a
            // mask of 0x0001 or 0x1000 enters this block, while 0x0004 alone does not.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // With a null view model the LiveData local stays null, which both clears the
                    // registration below and leaves the text value null.
                    if (viewModel != null) {
                        // read viewModel.phoneNumberInput
                        viewModelPhoneNumberInput = viewModel.getPhoneNumberInput();
                    }
                    // Re-registers slot 0 on the LiveData just fetched, replacing any earlier one.
                    // A model swap therefore stops updates from the old model's LiveData, and a
                    // null argument leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelPhoneNumberInput);


                    // A missing LiveData leaves the value null, which clears the phone number
                    // field when it is applied below.
                    if (viewModelPhoneNumberInput != null) {
                        // read viewModel.phoneNumberInput.getValue()
                        viewModelPhoneNumberInputGetValue = viewModelPhoneNumberInput.getValue();
                    }
            }
            // Same pattern for the default-address flag, registered in slot 1.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefaultAddress
                        viewModelIsDefaultAddress = viewModel.isDefaultAddress();
                    }
                    updateLiveDataRegistration(1, viewModelIsDefaultAddress);


                    // The Boolean is unboxed with safeUnbox, so an unset or null value becomes
                    // false and the switch ends up unchecked.
                    if (viewModelIsDefaultAddress != null) {
                        // read viewModel.isDefaultAddress.getValue()
                        viewModelIsDefaultAddressGetValue = ViewDataBinding.safeUnbox(viewModelIsDefaultAddress.getValue());
                    }
            }
            // Address line one, slot 2.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressLineOne
                        viewModelAddressLineOne = viewModel.getAddressLineOne();
                    }
                    updateLiveDataRegistration(2, viewModelAddressLineOne);


                    if (viewModelAddressLineOne != null) {
                        // read viewModel.addressLineOne.getValue()
                        viewModelAddressLineOneGetValue = viewModelAddressLineOne.getValue();
                    }
            }
            // Address line two, slot 3.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressLineTwo
                        viewModelAddressLineTwo = viewModel.getAddressLineTwo();
                    }
                    updateLiveDataRegistration(3, viewModelAddressLineTwo);


                    if (viewModelAddressLineTwo != null) {
                        // read viewModel.addressLineTwo.getValue()
                        viewModelAddressLineTwoGetValue = viewModelAddressLineTwo.getValue();
                    }
            }
            // Landmark, slot 4.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.landMark
                        viewModelLandMark = viewModel.getLandMark();
                    }
                    updateLiveDataRegistration(4, viewModelLandMark);


                    if (viewModelLandMark != null) {
                        // read viewModel.landMark.getValue()
                        viewModelLandMarkGetValue = viewModelLandMark.getValue();
                    }
            }
            // Optional phone number, slot 5.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberInputOptional
                        viewModelPhoneNumberInputOptional = viewModel.getPhoneNumberInputOptional();
                    }
                    updateLiveDataRegistration(5, viewModelPhoneNumberInputOptional);


                    if (viewModelPhoneNumberInputOptional != null) {
                        // read viewModel.phoneNumberInputOptional.getValue()
                        viewModelPhoneNumberInputOptionalGetValue = viewModelPhoneNumberInputOptional.getValue();
                    }
            }
            // Area, slot 6. It is read and observed like the others, but no listener writes it
            // back.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    updateLiveDataRegistration(6, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.getValue()
                        viewModelAreaGetValue = viewModelArea.getValue();
                    }
            }
            // Last name, slot 7.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(7, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // Location type, slot 8. Its Integer value is the id of a radio button rather than
            // text.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationType
                        viewModelLocationType = viewModel.getLocationType();
                    }
                    updateLiveDataRegistration(8, viewModelLocationType);


                    // safeUnbox turns a null Integer into 0, so an unset location type reaches the
                    // radio group as 0.
                    if (viewModelLocationType != null) {
                        // read viewModel.locationType.getValue()
                        viewModelLocationTypeGetValue = ViewDataBinding.safeUnbox(viewModelLocationType.getValue());
                    }
            }
            // Zone, slot 9.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zone
                        viewModelZone = viewModel.getZone();
                    }
                    updateLiveDataRegistration(9, viewModelZone);


                    if (viewModelZone != null) {
                        // read viewModel.zone.getValue()
                        viewModelZoneGetValue = viewModelZone.getValue();
                    }
            }
            // City, slot 10, read only in this direction like area.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(10, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
            // Name, slot 11. Its mask 0x3800 is the highest per-field one.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(11, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // One-time setup that runs only on invalidateAll's bit, not on a view-model swap. It
        // attaches the reverse listeners and applies the project's layout adapters. Skipping this
        // pass would leave user edits never reaching the view model.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Project adapter called with true for the app bar. What it does to insets lives in
            // BindingAdaptersKt.
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etAddressLineOne, null);
            // The last argument is the reverse listener for this field. The three nulls leave the
            // before, on and after text callbacks unset, so each text change feeds only that
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressLineOne, null, null, null, etAddressLineOneandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etAddressLineTwo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressLineTwo, null, null, null, etAddressLineTwoandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etLandmark, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLandmark, null, null, null, etLandmarkandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etLastName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, null, null, null, etLastNameandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etPhoneNumber, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, null, null, null, etPhoneNumberandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etPhoneNumberOptional, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumberOptional, null, null, null, etPhoneNumberOptionalandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etZone, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZone, null, null, null, etZoneandroidTextAttrChanged);
            // The root layout gets the project's bottom inset adapter with true, mirroring the top
            // inset on the app bar.
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.mboundView0, true);
                // Hooks the radio group's reverse listener, with no separate checked-change
                // callback of its own.
                androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, null, radioGroupandroidCheckedButtonAttrChanged);
            // Project adapter applied to each text input layout with null. The same call repeats
            // for the layouts that follow.
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutAddressLineOne, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutAddressLineTwo, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutLandmark, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutLastName, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutName, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutPhoneNumber, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutPhoneNumberOptional, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutZone, null);
                // Hooks the switch's reverse listener, with no separate checked-change listener of
                // its own.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvMakeThisDefault, null, tvMakeThisDefaultandroidCheckedAttrChanged);
        }
        // From here on, each view is written only when its own bit, the swap bit or the setup bit
        // is set. TextViewBindingAdapter.setText leaves a view alone when its text already
        // matches, so echoing a user's own edit back does not reset the cursor or loop.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressLineOne, viewModelAddressLineOneGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressLineTwo, viewModelAddressLineTwoGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLandmark, viewModelLandMarkGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        // The phone number uses bit 0x1 even though it is applied after the name fields. The order
        // of these writes has no bearing on which fields update.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberInputGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumberOptional, viewModelPhoneNumberInputOptionalGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZone, viewModelZoneGetValue);
        }
        // Checks the radio button whose id equals locationType.
        // RadioGroupBindingAdapter.setCheckedButton only calls check when the id differs from the
        // current one.
        if ((dirtyFlags & 0x3100L) != 0) {

                androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelLocationTypeGetValue);
        }
        // Area is written through the project's setTextCapitalized adapter rather than setText. It
        // has no reverse listener, so edits in that view never reach the model.
        if ((dirtyFlags & 0x3040L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTextCapitalized(this.textInputLayoutArea, viewModelAreaGetValue);
        }
        // City goes through the same one-way, capitalizing adapter as area.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTextCapitalized(this.textInputLayoutCity, viewModelCityGetValue);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has the
        // requested state, which keeps the reverse listener from firing on a no-op.
        if ((dirtyFlags & 0x3002L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvMakeThisDefault, viewModelIsDefaultAddressGetValue);
        }
    }
    /**
     * Reverse path for address line one, run by the text watcher on every edit. Example: the user
     * types "12 Road". The listener sets addressLineOne to "12 Road", the LiveData reports slot 2,
     * bit 0x4 is set, and the next pass calls setText with the same string, which changes nothing.
     */
    private InverseBindingListener etAddressLineOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLineOne.getValue()
            //         is viewModel.addressLineOne.setValue(textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressLineOne);
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            // Edits made while no view model is set are dropped, as are edits when the getter
            // returns null.
            if ((viewModel) != (null)) {
                // read viewModel.addressLineOne
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLineOne = viewModel.getAddressLineOne();
                if ((viewModelAddressLineOne) != (null)) {
                    // Setting the value triggers the LiveData observer registered for slot 2,
                    // which marks the field dirty and schedules the rebind described above.
                    viewModelAddressLineOne.setValue(textValue);
                }
            }
        }
    };
    /**
     * Same reverse path for address line two, ending in slot 3 and bit 0x8.
     */
    private InverseBindingListener etAddressLineTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLineTwo.getValue()
            //         is viewModel.addressLineTwo.setValue(textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressLineTwo);
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // read viewModel.addressLineTwo
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLineTwo = viewModel.getAddressLineTwo();
                if ((viewModelAddressLineTwo) != (null)) {
                    viewModelAddressLineTwo.setValue(textValue);
                }
            }
        }
    };
    /**
     * Reverse path for the landmark field, slot 4.
     */
    private InverseBindingListener etLandmarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.landMark.getValue()
            //         is viewModel.landMark.setValue(textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLandmark);
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // read viewModel.landMark
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLandMark = viewModel.getLandMark();
                if ((viewModelLandMark) != (null)) {
                    viewModelLandMark.setValue(textValue);
                }
            }
        }
    };
    /**
     * Reverse path for the last name, slot 7.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue(textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // read viewModel.lastName
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();
                if ((viewModelLastName) != (null)) {
                    viewModelLastName.setValue(textValue);
                }
            }
        }
    };
    /**
     * Reverse path for the name field, slot 11.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue(textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // read viewModel.name
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if ((viewModelName) != (null)) {
                    viewModelName.setValue(textValue);
                }
            }
        }
    };
    /**
     * Reverse path for the main phone number, slot 0.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumberInput.getValue()
            //         is viewModel.phoneNumberInput.setValue(textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // read viewModel.phoneNumberInput
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInput = viewModel.getPhoneNumberInput();
                if ((viewModelPhoneNumberInput) != (null)) {
                    viewModelPhoneNumberInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Reverse path for the optional phone number, slot 5.
     */
    private InverseBindingListener etPhoneNumberOptionalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumberInputOptional.getValue()
            //         is viewModel.phoneNumberInputOptional.setValue(textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumberOptional);
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // read viewModel.phoneNumberInputOptional
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInputOptional = viewModel.getPhoneNumberInputOptional();
                if ((viewModelPhoneNumberInputOptional) != (null)) {
                    viewModelPhoneNumberInputOptional.setValue(textValue);
                }
            }
        }
    };
    /**
     * Reverse path for the zone field, slot 9. This is the last text field with a write-back,
     * since area and city have none.
     */
    private InverseBindingListener etZoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zone.getValue()
            //         is viewModel.zone.setValue(textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etZone);
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // read viewModel.zone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZone = viewModel.getZone();
                if ((viewModelZone) != (null)) {
                    viewModelZone.setValue(textValue);
                }
            }
        }
    };
    /**
     * Reverse path for the radio group. It stores the checked button's view id, so locationType
     * holds view ids in both directions. When no button is checked, RadioGroup reports -1 and that
     * is what gets stored.
     */
    private InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.locationType.getValue()
            //         is viewModel.locationType.setValue(checkedButtonId)
            int checkedButtonId = radioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            // Dropped when there is no view model or no locationType LiveData, like the text
            // listeners.
            if ((viewModel) != (null)) {
                // read viewModel.locationType
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLocationType = viewModel.getLocationType();
                if ((viewModelLocationType) != (null)) {
                    // The int is autoboxed to Integer. Setting it marks slot 8 dirty, and the next
                    // pass calls setCheckedButton with the same id, which it ignores.
                    viewModelLocationType.setValue(checkedButtonId);
                }
            }
        }
    };
    /**
     * Reverse path for the default-address switch. It reads isChecked at the moment of the change
     * and writes it into isDefaultAddress.
     */
    private InverseBindingListener tvMakeThisDefaultandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isDefaultAddress.getValue()
            //         is viewModel.isDefaultAddress.setValue(checked)
            boolean checked = tvMakeThisDefault.isChecked();
            // localize variables for thread safety
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            // Same null guards as the other listeners: no model or no LiveData means the toggle is
            // not recorded.
            if ((viewModel) != (null)) {
                // read viewModel.isDefaultAddress
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDefaultAddress = viewModel.isDefaultAddress();
                if ((viewModelIsDefaultAddress) != (null)) {
                    // Writing the flag marks slot 1 dirty. The following pass calls setChecked
                    // with the same state, which leaves the switch as it is.
                    viewModelIsDefaultAddress.setValue(checked);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
