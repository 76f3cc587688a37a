/*
 * Connects the sign-up screen's five text fields to five String LiveData values on a
 * SignInSignUpViewModel, in both directions. From model to view, setViewModel or a LiveData change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only the flagged
 * values and writes them into the EditTexts. From view to model, each EditText gets a TextWatcher
 * whose inverse listener copies the typed text back into the matching LiveData. mDirtyFlags is the
 * state both paths share, and it is read or written only while holding the lock on this object;
 * the flag mapping at the end of the class names each bit.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Keeps the view references from the parent binding, the bound view model in the inherited
 * mViewModel field, and one inverse listener per text field.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; each number is the slot the view
        // lands in within the array from mapBindings. Slots 13 to 31 come from this table, while
        // slots 0 to 12 are the bound views, which mapBindings finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.progressIndicator, 16);
        sViewsWithIds.put(R.id.clNumberCode, 17);
        sViewsWithIds.put(R.id.picker_country_code, 18);
        sViewsWithIds.put(R.id.viewDivider, 19);
        sViewsWithIds.put(R.id.llPasswordStrength, 20);
        sViewsWithIds.put(R.id.vPassStrength1, 21);
        sViewsWithIds.put(R.id.vPassStrength2, 22);
        sViewsWithIds.put(R.id.vPassStrength3, 23);
        sViewsWithIds.put(R.id.cbSubscribeEmail, 24);
        sViewsWithIds.put(R.id.cbSubscribeHappiness, 25);
        sViewsWithIds.put(R.id.btnContinue, 26);
        sViewsWithIds.put(R.id.tvTermsAndCondition, 27);
        sViewsWithIds.put(R.id.guideline5, 28);
        sViewsWithIds.put(R.id.guideline6, 29);
        sViewsWithIds.put(R.id.textView4, 30);
        sViewsWithIds.put(R.id.guideline4, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        // Runs from the TextWatcher that executeBindings installs on etEmail, after each edit. It
        // reads the current text and stores it with LiveData.setValue, so it must run on the main
        // thread.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSignUpEmailInput()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;
            // viewModel.getSignUpEmailInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpEmailInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound, or a null result from the getter, the edit is dropped and
            // only the EditText holds the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called again on every edit instead of being cached, so the text
                // always goes to the view model bound at that moment.
                viewModelSignUpEmailInput = viewModel.getSignUpEmailInput();

                if (viewModelSignUpEmailInput != null) {
                    // setValue notifies the observer registered in slot 3, which sets bit 0x8 and
                    // schedules a rebind. The setText that follows finds the same contents, and
                    // the adapter skips unchanged text, so the echo does not loop.
                    viewModelSignUpEmailInput.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Writes etFirstName's text into getSignUpFirstNameInput() in the same way as the email
     * listener; its setValue comes back as bit 0x10.
     */
    private InverseBindingListener firstNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSignUpFirstNameInput()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;
            // viewModel.getSignUpFirstNameInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpFirstNameInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // With a null view model or null LiveData nothing is stored.
                viewModelSignUpFirstNameInput = viewModel.getSignUpFirstNameInput();

                if (viewModelSignUpFirstNameInput != null) {
                    viewModelSignUpFirstNameInput.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Writes etLastName's text into getSignUpLastNameInput(); its setValue comes back through slot
     * 0 as bit 0x1.
     */
    private InverseBindingListener lastNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSignUpLastNameInput()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;
            // viewModel.getSignUpLastNameInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpLastNameInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignUpLastNameInput = viewModel.getSignUpLastNameInput();

                if (viewModelSignUpLastNameInput != null) {
                    viewModelSignUpLastNameInput.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Writes etPassword's text into getSignUpPasswordInput(); its setValue comes back through slot
     * 1 as bit 0x2.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSignUpPasswordInput()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.getSignUpPasswordInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpPasswordInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignUpPasswordInput = viewModel.getSignUpPasswordInput();

                if (viewModelSignUpPasswordInput != null) {
                    viewModelSignUpPasswordInput.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Writes etPhoneNumber's text into getSignUpPhoneNumberInput(); its setValue comes back
     * through slot 2 as bit 0x4.
     */
    private InverseBindingListener phoneNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSignUpPhoneNumberInput()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;
            // viewModel.getSignUpPhoneNumberInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpPhoneNumberInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignUpPhoneNumberInput = viewModel.getSignUpPhoneNumberInput();

                if (viewModelSignUpPhoneNumberInput != null) {
                    viewModelSignUpPhoneNumberInput.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x40. Bits
     * are ORed in by setViewModel and the change handlers, and only executeBindings clears them.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks root and fills a 32-slot array, and the private constructor unpacks it by
     * index.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange and the five updateLiveDataRegistration slots.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.hbb20.CountryCodePicker) bindings[18]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            );
        // Clears the layout tags that mapBindings used to find the bound views, freeing them for
        // other uses.
        this.appBarLayout.setTag(null);
        this.clRoot.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutFirstName.setTag(null);
        this.textInputLayoutLastName.setTag(null);
        this.textInputLayoutPass.setTag(null);
        this.textInputLayoutPhoneNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass instead of binding at once; hasPendingBindings reports
        // true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR. Bit 0x40 is part of every mask tested in
                // executeBindings, so on its own it makes every value be re-read and the one-time
                // setup run, which makes any other pending bits redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            // The cast throws ClassCastException if the object passed under id 19 is not a
            // SignInSignUpViewModel.
            setViewModel((com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel) variable);
        }
        else {
            // Any other id leaves this binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel ViewModel) {
        // The field is written outside the lock; executeBindings and the listeners each copy it to
        // a local once and work only with that copy.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, from 0x61 to 0x70. The next pass therefore
            // re-reads all five getters from the new model and moves the observers onto them; a
            // null model unregisters them and passes null to all five setText calls.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 shifted left by n. For example, slot 3 (email) maps to 0x8. Unknown slots return
        // false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignUpLastNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignUpPasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignUpPhoneNumberInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSignUpEmailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSignUpFirstNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignUpLastNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignUpLastNameInput, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true makes the caller request a rebind, while
        // any other fieldId returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpPasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignUpPasswordInput, int fieldId) {
        // Same rule for the password slot, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpPhoneNumberInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignUpPhoneNumberInput, int fieldId) {
        // Same rule for the phone number slot, which marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpEmailInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignUpEmailInput, int fieldId) {
        // Same rule for the email slot, which marks bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpFirstNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignUpFirstNameInput, int fieldId) {
        // Same rule for the first name slot, which marks bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step. A change that arrives during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignUpLastNameInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpLastNameInput = null;
        // Reads the view model once into a local, so every section of this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;
        java.lang.String viewModelSignUpPasswordInputGetValue = null;
        java.lang.String viewModelSignUpPhoneNumberInputGetValue = null;
        java.lang.String viewModelSignUpEmailInputGetValue = null;
        java.lang.String viewModelSignUpFirstNameInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpPasswordInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpPhoneNumberInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpEmailInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpFirstNameInput = null;

        // 0x7f covers bits 0 to 6, so this block runs for any pending change. Each inner mask is
        // the field's own bit plus 0x20 and 0x40. For example, a password edit sets 0x2, and only
        // 0x2 & 0x62 is non-zero, so only the password LiveData is read; a new view model sets
        // 0x20, and all five are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignUpLastNameInput()
                        viewModelSignUpLastNameInput = viewModel.getSignUpLastNameInput();
                    }
                    // Points slot 0's observer at this LiveData, or drops it when the argument is
                    // null. Later changes arrive as onFieldChange with localFieldId 0, but only
                    // once the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelSignUpLastNameInput);


                    // A null LiveData leaves the value null, and that null is what setText
                    // receives below.
                    if (viewModelSignUpLastNameInput != null) {
                        // read viewModel.getSignUpLastNameInput().getValue()
                        viewModelSignUpLastNameInputGetValue = viewModelSignUpLastNameInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignUpPasswordInput()
                        viewModelSignUpPasswordInput = viewModel.getSignUpPasswordInput();
                    }
                    // Registers slot 1, whose changes set bit 0x2.
                    updateLiveDataRegistration(1, viewModelSignUpPasswordInput);


                    if (viewModelSignUpPasswordInput != null) {
                        // read viewModel.getSignUpPasswordInput().getValue()
                        viewModelSignUpPasswordInputGetValue = viewModelSignUpPasswordInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignUpPhoneNumberInput()
                        viewModelSignUpPhoneNumberInput = viewModel.getSignUpPhoneNumberInput();
                    }
                    // Registers slot 2, whose changes set bit 0x4.
                    updateLiveDataRegistration(2, viewModelSignUpPhoneNumberInput);


                    if (viewModelSignUpPhoneNumberInput != null) {
                        // read viewModel.getSignUpPhoneNumberInput().getValue()
                        viewModelSignUpPhoneNumberInputGetValue = viewModelSignUpPhoneNumberInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignUpEmailInput()
                        viewModelSignUpEmailInput = viewModel.getSignUpEmailInput();
                    }
                    // Registers slot 3, whose changes set bit 0x8.
                    updateLiveDataRegistration(3, viewModelSignUpEmailInput);


                    if (viewModelSignUpEmailInput != null) {
                        // read viewModel.getSignUpEmailInput().getValue()
                        viewModelSignUpEmailInputGetValue = viewModelSignUpEmailInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignUpFirstNameInput()
                        viewModelSignUpFirstNameInput = viewModel.getSignUpFirstNameInput();
                    }
                    // Registers slot 4, whose changes set bit 0x10.
                    updateLiveDataRegistration(4, viewModelSignUpFirstNameInput);


                    if (viewModelSignUpFirstNameInput != null) {
                        // read viewModel.getSignUpFirstNameInput().getValue()
                        viewModelSignUpFirstNameInputGetValue = viewModelSignUpFirstNameInput.getValue();
                    }
            }
        }
        // Setup that runs only when bit 0x40 is set, because all its arguments are constants. The
        // TextWatchers installed here are what carry edits to the inverse listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.clRoot, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etEmail, null);
            // Only the inverse listener is passed, and the three text callbacks are null. A
            // repeated call replaces the watcher this adapter added before rather than adding a
            // second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etFirstName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextListener);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etLastName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextListener);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etPassword, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etPhoneNumber, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextListener);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutEmail, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutFirstName, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutLastName, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutPass, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutPhoneNumber, null);
        }
        // Each text update runs only when its own mask matched, using the value read above. It
        // comes after the setup block, so the watchers are already in place.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelSignUpEmailInputGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelSignUpFirstNameInputGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Last name uses mask 0x61, the same as its read block above, so its value is never
            // stale here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelSignUpLastNameInputGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelSignUpPasswordInputGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Phone number uses mask 0x64, paired with the read block for slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelSignUpPhoneNumberInputGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.signUpLastNameInput
        flag 1 (0x2L): viewModel.signUpPasswordInput
        flag 2 (0x4L): viewModel.signUpPhoneNumberInput
        flag 3 (0x8L): viewModel.signUpEmailInput
        flag 4 (0x10L): viewModel.signUpFirstNameInput
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
