/*
 * Connects an edit-profile screen's views to an EditProfileViewModel in both directions. Eight
 * LiveData values of the view model are watched through numbered slots. A change in one sets a bit
 * in mDirtyFlags and asks for a rebind, and executeBindings later reads only the values whose bits
 * are set. It then pushes them into the text fields, the checkbox, the save button's enabled state
 * and the verify button's visibility. The reverse path runs through five InverseBindingListener
 * fields that copy what the user types or checks back into the matching LiveData. Every read and
 * write of the dirty bits is guarded by the binding's own monitor, and one full pass (bit 0x200)
 * is needed to attach those listeners.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Concrete binding for the edit-profile layout; the view fields and mViewModel it fills are
 * declared in the abstract superclass.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slots 10 to 32 are found by ID, while
     * slots 0 to 9 are the views the layout marks with binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.progressIndicator, 12);
        sViewsWithIds.put(R.id.materialCardView, 13);
        sViewsWithIds.put(R.id.guideline11, 14);
        sViewsWithIds.put(R.id.guideline12, 15);
        sViewsWithIds.put(R.id.tilFirstName, 16);
        sViewsWithIds.put(R.id.tilLastName, 17);
        sViewsWithIds.put(R.id.tilPhoneNumber, 18);
        sViewsWithIds.put(R.id.clNumberCode, 19);
        sViewsWithIds.put(R.id.picker_country_code, 20);
        sViewsWithIds.put(R.id.viewDivider, 21);
        sViewsWithIds.put(R.id.card_consents, 22);
        sViewsWithIds.put(R.id.imageView14, 23);
        sViewsWithIds.put(R.id.textView19, 24);
        sViewsWithIds.put(R.id.view_consent, 25);
        sViewsWithIds.put(R.id.card_change_password, 26);
        sViewsWithIds.put(R.id.imageView8, 27);
        sViewsWithIds.put(R.id.textView16, 28);
        sViewsWithIds.put(R.id.view_delete_account, 29);
        sViewsWithIds.put(R.id.card_delete_account, 30);
        sViewsWithIds.put(R.id.image_view_delete_account, 31);
        sViewsWithIds.put(R.id.text_delete_account, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Copies the checkbox state into newsletterChecked. It does nothing when no view model is set
     * or its getter returns null, so a toggle made before setViewModel is not stored, and the next
     * bind overwrites the checkbox.
     */
    private androidx.databinding.InverseBindingListener cbSubscribeEmailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.getNewsletterChecked()
            boolean checked = cbSubscribeEmail.isChecked();
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNewsletterChecked = null;
            // Read into a local so a concurrent setViewModel cannot swap the model between the
            // null check and the getter call.
            com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getNewsletterChecked()
                viewModelNewsletterChecked = viewModel.getNewsletterChecked();
                if (viewModelNewsletterChecked != null) {
                    viewModelNewsletterChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the first-name field: the current text goes into firstName
     * through setValue, which LiveData allows only on the main thread. That raises the observer
     * for slot 3, marks bit 0x8 and schedules a rebind. The rebind writes the same text back, and
     * the text adapter skips a write equal to what the field already shows, so the round trip does
     * not loop.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back to viewModel.getFirstName()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getFirstName()
                viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(textString);
                }
            }
        }
    };
    /**
     * Last-name write-back into lastName, which arrives back as slot 2 and bit 0x4, with the same
     * null checks.
     */
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back to viewModel.getLastName()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getLastName()
                viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(textString);
                }
            }
        }
    };
    /**
     * Phone-number write-back into phoneNumber, which arrives back as slot 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back to viewModel.getPhoneNumber()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getPhoneNumber()
                viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(textString);
                }
            }
        }
    };
    /**
     * Email write-back into email, which arrives back as slot 1 and bit 0x2; unlike the name and
     * phone fields, the email field gets no box-background adapter.
     */
    private androidx.databinding.InverseBindingListener txtMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back to viewModel.getEmail()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtMail);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getEmail()
                viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry: mapBindings walks the inflated tree once and fills a 33-slot array with the
     * views located by tag or by the ID table.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many LiveData slots to keep observers for, matching
        // localFieldId 0 to 7 in onFieldChange. Each cast assumes the layout put that view type in
        // that slot; a mismatched layout fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.hbb20.CountryCodePicker) bindings[20]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[21]
            );
        // Clears the tags mapBindings used to locate these views, so they are not read as binding
        // markers again.
        this.appBarLayout.setTag(null);
        this.btnContinue.setTag(null);
        this.btnVerifyNumber.setTag(null);
        this.cbSubscribeEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.layoutEditProfile.setTag(null);
        // Slot 0 is the layout's root coordinator, kept here because the superclass has no field
        // for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMail.setTag(null);
        // Stores this binding on the root so a later bind call for the same view can find it.
        setRootTag(root);
        // Marks a full pass so the first executeBindings attaches the listeners and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x200 alone already forces every section in
                // executeBindings, since each section's mask contains it.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits matter because the layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the ID this class uses for the viewModel variable, the same one passed to
        // notifyPropertyChanged below. A value of the wrong type fails at the cast.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.editprofile.EditProfileViewModel) variable);
        }
        else {
            // Any other ID leaves state untouched and reports false so the caller can tell the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.editprofile.EditProfileViewModel ViewModel) {
        // Null is accepted: executeBindings then registers null in each slot it reaches, dropping
        // the old observers, and the views fall back to null text and false booleans.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every section mask, so a new view model reloads all eight values;
            // without 0x200 the listeners are not attached again.
            mDirtyFlags |= 0x100L;
        }
        // Tells anything observing this binding's properties that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneVerified((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSaveButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSaveButtonEnabled1((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNewsletterChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // A fieldId of 0 stands for the whole value changing; returning true makes the base class
        // request a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 5 and 6 both watch isSaveButtonEnabled but set different bits: 0x20 drives the save
     * button's enabled state, and 0x40 drives the verify button's visibility.
     */
    private boolean onChangeViewModelIsSaveButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsletterChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNewsletterChecked, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock. A change that lands
        // mid-pass then sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        boolean viewModelPhoneVerifiedValue = false;
        java.lang.String viewModelEmailGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean viewModelIsSaveButtonEnabledValue1 = false;
        boolean viewModelIsSaveButtonEnabledValueViewModelPhoneVerifiedGetValue = false;
        java.lang.String viewModelFirstNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNewsletterChecked = null;
        boolean viewModelIsSaveButtonEnabledValue = false;
        java.lang.String viewModelLastNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        boolean viewModelNewsletterCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveButtonEnabled1 = null;
        boolean viewModelPhoneVerifiedGetValueInvViewModelPhoneVerifiedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneVerified = null;

        // Read once into a local so every section in this pass works on the same view model.
        com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel = mViewModel;

        // Mask 0x301 is phoneNumber (0x1) plus the view-model (0x100) and full-pass (0x200) bits.
        // The other sections combine their own bit with 0x300 the same way.
        if ((dirtyFlags & 0x301L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPhoneNumber()
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Moves the slot 0 observer to the current LiveData, or removes it when the model
                // or getter gave null. It runs before the value is read so later changes are seen.
                updateLiveDataRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.getPhoneNumber().getValue()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.getEmail().getValue()
                    viewModelEmailGet = viewModelEmail.getValue();
                }
        }
        // Mask 0x380 covers newsletterChecked (0x80) with the view-model and full-pass bits.
        if ((dirtyFlags & 0x380L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNewsletterChecked()
                    viewModelNewsletterChecked = viewModel.getNewsletterChecked();
                }
                updateLiveDataRegistration(7, viewModelNewsletterChecked);


                if (viewModelNewsletterChecked != null) {
                    // read viewModel.getNewsletterChecked().getValue()
                    viewModelNewsletterCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsletterChecked.getValue());
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFirstName()
                    viewModelFirstName = viewModel.getFirstName();
                }
                // Slot 3 is the one the first-name write-back listener feeds, so typing marks bit
                // 0x8 and brings this section back.
                updateLiveDataRegistration(3, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.getFirstName().getValue()
                    viewModelFirstNameGet = viewModelFirstName.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLastName()
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(2, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.getLastName().getValue()
                    viewModelLastNameGet = viewModelLastName.getValue();
                }
        }
        // Mask 0x350 holds phoneVerified (0x10) and the second save-button slot (0x40), because
        // the verify button's visibility depends on both.
        if ((dirtyFlags & 0x350L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPhoneVerified()
                    viewModelPhoneVerified = viewModel.getPhoneVerified();
                }
                updateLiveDataRegistration(4, viewModelPhoneVerified);


                if (viewModelPhoneVerified != null) {
                    // read viewModel.getPhoneVerified().getValue()
                    viewModelPhoneVerifiedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneVerified.getValue());
                }


            // read !viewModel.getPhoneVerified().getValue()
            viewModelPhoneVerifiedGetValueInvViewModelPhoneVerifiedGetValue = !viewModelPhoneVerifiedValue;
            // The branch bits 0x800 and 0x400 live only in this local copy; they decide whether
            // slot 6 is read below.
            if(viewModelPhoneVerifiedGetValueInvViewModelPhoneVerifiedGetValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Mask 0x320 covers the first save-button slot (0x20), which only feeds the save button's
        // enabled state.
        if ((dirtyFlags & 0x320L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveButtonEnabled()
                    viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                }
                // Slot 5 observes the same LiveData object as slot 6 when both are registered; the
                // two slots keep the save button and the verify button from waking each other's
                // sections.
                updateLiveDataRegistration(5, viewModelIsSaveButtonEnabled);


                if (viewModelIsSaveButtonEnabled != null) {
                    // read viewModel.isSaveButtonEnabled().getValue()
                    viewModelIsSaveButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveButtonEnabled.getValue());
                }
        }
        // only needed while the phone number is not verified
        if ((dirtyFlags & 0x800L) != 0) {



                // Reached only while the phone is unverified (bit 0x800). When it is verified,
                // this block is skipped and slot 6 keeps whatever registration it already had.
                if (viewModel != null) {
                    // read viewModel.isSaveButtonEnabled()
                    viewModelIsSaveButtonEnabled1 = viewModel.isSaveButtonEnabled();
                }
                updateLiveDataRegistration(6, viewModelIsSaveButtonEnabled1);


                if (viewModelIsSaveButtonEnabled1 != null) {
                    // read viewModel.isSaveButtonEnabled().getValue()
                    viewModelIsSaveButtonEnabledValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveButtonEnabled1.getValue());
                }
        }
        // Worked cases: verified true gives false whatever the save flag is. Verified false with
        // saving disabled gives true. Verified false with saving enabled gives false. So the
        // condition holds only while the number is unverified and saving is off.
        if ((dirtyFlags & 0x350L) != 0) {
            // read !viewModel.getPhoneVerified().getValue() ? !viewModel.isSaveButtonEnabled().getValue() : false
            viewModelIsSaveButtonEnabledValueViewModelPhoneVerifiedGetValue = ((viewModelPhoneVerifiedGetValueInvViewModelPhoneVerifiedGetValue) ? (!viewModelIsSaveButtonEnabledValue1) : (false));
        }

        // Runs only on a full pass: it attaches the five write-back listeners and the fixed layout
        // adapters once. Passing null for the other callbacks keeps only the write-back listener
        // on each view.
        if ((dirtyFlags & 0x200L) != 0) {
            // The true argument switches the inset padding on for the app bar; it never changes
            // after the first pass.
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSubscribeEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSubscribeEmailandroidCheckedAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etFirstName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etLastName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etPhoneNumber, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            // Like the app-bar call, a constant argument applied only on the full pass.
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.layoutEditProfile, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Uses slot 5's value, so a null LiveData or null value disables the button.
            this.btnContinue.setEnabled(viewModelIsSaveButtonEnabledValue);
        }
        if ((dirtyFlags & 0x350L) != 0) {
            // Uses the combined condition computed above, so the verify button follows both the
            // verification state and the save flag.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnVerifyNumber, viewModelIsSaveButtonEnabledValueViewModelPhoneVerifiedGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The checkbox adapter writes only when the state differs, so echoing the user's own
            // toggle does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSubscribeEmail, viewModelNewsletterCheckedGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Null text, from a missing model or unset value, leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Same text rule for last name, gated by bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Same for the phone number, gated by bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Same for the email, gated by bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMail, viewModelEmailGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.lastName
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.phoneVerified
        flag 5 (0x20L): viewModel.isSaveButtonEnabled
        flag 6 (0x40L): viewModel.isSaveButtonEnabled
        flag 7 (0x80L): viewModel.newsletterChecked
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): !viewModel.phoneVerified.getValue() is false
        flag 11 (0x800L): !viewModel.phoneVerified.getValue() is true
    flag mapping end*/
}
