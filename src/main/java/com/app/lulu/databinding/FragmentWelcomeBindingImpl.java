/*
 * Keeps the two email-or-number edit texts in two-way sync with the view model's
 * emailOrNumberInput and emailOrNumberInputNew LiveData values, and applies a fixed set of adapter
 * settings once per full invalidation. Bits in mDirtyFlags record what changed: setViewModel, the
 * LiveData change callbacks and invalidateAll each set bits and request a rebind. executeBindings
 * then takes and clears the bits under the instance lock and refreshes only the views whose masks
 * match. User typing flows the other way, through the two InverseBindingListener fields, which
 * copy each field's text back into the matching LiveData. Observed-field slots 0 and 1 hold the
 * two LiveData objects, and their ids must agree between executeBindings and onFieldChange.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 6 to 20 of the bindings
        // array. Slots 0 to 5 are the root, the app bar, both input layouts and both edit texts,
        // which are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.menuSkip, 8);
        sViewsWithIds.put(R.id.layout_welcome_fragment, 9);
        sViewsWithIds.put(R.id.progressIndicator, 10);
        sViewsWithIds.put(R.id.innerLayout, 11);
        sViewsWithIds.put(R.id.layout_et, 12);
        sViewsWithIds.put(R.id.layout_et_ccp, 13);
        sViewsWithIds.put(R.id.clNumberCode, 14);
        sViewsWithIds.put(R.id.picker_country_code, 15);
        sViewsWithIds.put(R.id.viewDivider, 16);
        sViewsWithIds.put(R.id.btnSignIn, 17);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 18);
        sViewsWithIds.put(R.id.guideline5, 19);
        sViewsWithIds.put(R.id.guideline6, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailOrNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on etEmailOrNumber after each
        // edit. It copies the current text into emailOrNumberInput, and silently drops the edit
        // when there is no model or no LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailOrNumberInput.value
            //         is viewModel.emailOrNumberInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailOrNumber);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.emailOrNumberInput
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailOrNumberInput = viewModel.getEmailOrNumberInput();
                // viewModel.emailOrNumberInput != null
                boolean viewModelEmailOrNumberInputJavaLangObjectNull = (viewModelEmailOrNumberInput) != (null);
                if (viewModelEmailOrNumberInputJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread, and text watcher callbacks
                    // arrive there. The value comes back through setText in executeBindings, and
                    // the library's adapter skips text equal to what the view already shows, so
                    // the round trip does not loop.
                    viewModelEmailOrNumberInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for etEmailOrNumberNew and emailOrNumberInputNew, and drops the
     * edit in the same way when the model or the LiveData is null.
     */
    private InverseBindingListener etEmailOrNumberNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailOrNumberInputNew.value
            //         is viewModel.emailOrNumberInputNew.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailOrNumberNew);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.emailOrNumberInputNew
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailOrNumberInputNew = viewModel.getEmailOrNumberInputNew();

                // viewModel.emailOrNumberInputNew != null
                boolean viewModelEmailOrNumberInputNewJavaLangObjectNull = (viewModelEmailOrNumberInputNew) != (null);
                if (viewModelEmailOrNumberInputNewJavaLangObjectNull) {
                    viewModelEmailOrNumberInputNew.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one entry for each index from 0 to 20 used below;
        // mapBindings walks the root's views and fills it before the private constructor casts the
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observed-field slots 0 and 1, where executeBindings registers the two
        // LiveData objects. Each bindings index cast here must match the class of the view in the
        // layout, or the cast throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.hbb20.CountryCodePicker) bindings[15]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[16]
            );
        // mapBindings has already found these views through their binding tags, so the tags are
        // cleared once mapping is done.
        this.appBarLayout.setTag(null);
        this.etEmailOrNumber.setTag(null);
        this.etEmailOrNumberNew.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutEmailOrNumber.setTag(null);
        this.textInputLayoutEmailOrNumberNew.setTag(null);
        // Links the root view to this binding, so a later DataBindingUtil.getBinding or bind on
        // the same view returns this instance.
        setRootTag(root);
        // Runs last, so every field, including both inverse listeners assigned by field
        // initializers, exists before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, but both text masks 0xd and 0xe include 0x8, so a full pass
                // still re-reads both LiveData values as well as running the one-time adapters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a pass that has not run yet, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id is left unhandled and returns false, so the caller can tell it was ignored.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel ViewModel) {
        // Bit 0x4 falls inside both text masks, so a new model causes both LiveData objects to be
        // looked up, re-registered and read on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots passed to updateLiveDataRegistration in executeBindings, 0 for
        // emailOrNumberInputNew and 1 for emailOrNumberInput. A true result makes the base class
        // schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailOrNumberInputNew((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailOrNumberInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailOrNumberInputNew(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailOrNumberInputNew, int fieldId) {
        // A LiveData value change is reported with the whole-object id BR._all; it sets flag 0, so
        // only etEmailOrNumberNew is refreshed.
        if (fieldId == com.app.lulu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailOrNumberInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailOrNumberInput, int fieldId) {
        // Sets flag 1, so only etEmailOrNumber is refreshed on the next pass.
        if (fieldId == com.app.lulu.BR._all) {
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
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailOrNumberInputNewGetValue = null;
        java.lang.String viewModelEmailOrNumberInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailOrNumberInputNew = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailOrNumberInput = null;
        com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel viewModel = mViewModel;

        // Example: after only the New LiveData changes, dirtyFlags is 0x1. Then 0x1 & 0xd is 1, so
        // the New value is read; 0x1 & 0xe is 0, so the other value is skipped; and below, only
        // etEmailOrNumberNew gets setText.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailOrNumberInputNew
                    viewModelEmailOrNumberInputNew = viewModel.getEmailOrNumberInputNew();
                }
                // Makes the binding observe this LiveData in slot 0 and replaces whatever that
                // slot held before; a null value, as when viewModel is null, drops the old
                // observation. LiveData is only observed once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelEmailOrNumberInputNew);


                // With no model or no LiveData, the value stays null, and the setText below then
                // clears the field.
                if (viewModelEmailOrNumberInputNew != null) {
                    // read viewModel.emailOrNumberInputNew.getValue()
                    viewModelEmailOrNumberInputNewGetValue = viewModelEmailOrNumberInputNew.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailOrNumberInput
                    viewModelEmailOrNumberInput = viewModel.getEmailOrNumberInput();
                }
                // Slot 1 must match case 1 in onFieldChange, or changes to emailOrNumberInput
                // would set the wrong dirty bit.
                updateLiveDataRegistration(1, viewModelEmailOrNumberInput);


                if (viewModelEmailOrNumberInput != null) {
                    // read viewModel.emailOrNumberInput.getValue()
                    viewModelEmailOrNumberInputGetValue = viewModelEmailOrNumberInput.getValue();
                }
            }
        }
        // Flag 3 is set only by invalidateAll, so these calls, including installing the text
        // watchers that feed the inverse listeners, run on full invalidations and not on every
        // value change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etEmailOrNumber, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailOrNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailOrNumberandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etEmailOrNumberNew, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailOrNumberNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailOrNumberNewandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutEmailOrNumber, null);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutEmailOrNumberNew, null);
        }
        // Mask 0xe covers a full pass, a new model and a change to emailOrNumberInput.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailOrNumber, viewModelEmailOrNumberInputGetValue);
        }
        // Mask 0xd covers a full pass, a new model and a change to emailOrNumberInputNew.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailOrNumberNew, viewModelEmailOrNumberInputNewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailOrNumberInputNew
        flag 1 (0x2L): viewModel.emailOrNumberInput
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
