/*
 * Keeps the views of an edit-profile OTP screen in step with an EditProfileViewModel, in both
 * directions. A 64-bit dirty mask records what must be refreshed. Bits 0x1, 0x2, 0x4 and 0x8 stand
 * for the remaining-time text, the resend-clickable flag, the submit-enabled LiveData and the otp
 * LiveData. 0x10 marks a newly set view model, and 0x20 marks a full refresh. setViewModel and the
 * field-change callbacks only set bits and ask for a rebind. executeBindings later takes the mask,
 * re-registers observers and pushes just the affected values to the views. Text typed into the OTP
 * view goes back through the inverse listener into viewModel.otp.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentEditProfileOtpBindingImpl extends FragmentEditProfileOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 5 to 14 are views
        // reached only by id. Slots 0 to 4 (root, app bar, otp view, submit button, resend text)
        // are found by mapBindings through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.progressIndicator, 7);
        sViewsWithIds.put(R.id.layout_otp, 8);
        sViewsWithIds.put(R.id.innerLayout, 9);
        sViewsWithIds.put(R.id.txt_desc, 10);
        sViewsWithIds.put(R.id.txt_mobile, 11);
        sViewsWithIds.put(R.id.txt_change, 12);
        sViewsWithIds.put(R.id.tv_incorrect_otp, 13);
        sViewsWithIds.put(R.id.txt_label_resend, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener otpViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the OTP view's text changes. It copies the text into viewModel.otp. If the
        // view model or its otp LiveData is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.String) otpText)
            java.lang.String otpText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpView);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.otp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;



            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {




                    viewModelOtp.setValue(((java.lang.String) (otpText)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditProfileOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.app.lulu.view.customviews.custom_otpview.OtpView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views. setRootTag then
        // marks the root so the binding can be looked up from it.
        this.appBarLayout.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpView.setTag(null);
        this.txtResend.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every value and the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every group in executeBindings runs, because each of the
                // masks 0x31, 0x32, 0x34 and 0x38 includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10 after a new view model, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 19, so callers can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.editprofile.EditProfileViewModel ViewModel) {
        // The field is written outside the lock; executeBindings reads it once into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four group masks, so a new view model re-reads and re-registers
            // every observed field. For example, 0x10 & 0x31 is nonzero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        // Both the property notification and the rebind request are needed: the first informs
        // listeners on this binding, the second schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A
        // true result makes the base class request a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsResendClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainingTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainingTime, int fieldId) {
        // fieldId 0 is the id used for a change of the whole observable. Its bit 0x1 later selects
        // the remaining-time group through mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResendClickable(androidx.databinding.ObservableBoolean ViewModelIsResendClickable, int fieldId) {
        // Sets 0x2, which selects the resend-clickable group through mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        // Sets 0x4, which selects the submit-button group through mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        // Sets 0x8, which selects the otp-text group through mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock. A change that arrives mid-run then sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemainingTimeGet = null;
        com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsResendClickable = null;
        boolean viewModelIsResendClickableGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        java.lang.String viewModelOtpGetValue = null;
        boolean viewModelIsSubmitEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTime = null;
        java.lang.Boolean viewModelIsSubmitEnabledGetValueJava = null;

        // 0x3f covers all six bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        viewModelRemainingTime = viewModel.getRemainingTime();
                    }
                    // Runs even when the view model is null. Registering null drops the listener
                    // left on a previous view model's observable.
                    updateRegistration(0, viewModelRemainingTime);


                    if (viewModelRemainingTime != null) {
                        // read viewModel.remainingTime.get()
                        viewModelRemainingTimeGet = viewModelRemainingTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResendClickable
                        viewModelIsResendClickable = viewModel.isResendClickable();
                    }
                    updateRegistration(1, viewModelIsResendClickable);


                    if (viewModelIsResendClickable != null) {
                        // read viewModel.isResendClickable.get()
                        viewModelIsResendClickableGet = viewModelIsResendClickable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitEnabled
                        viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                    }
                    // Uses the LiveData form of registration, which observes through the binding's
                    // lifecycle owner rather than an Observable callback.
                    updateLiveDataRegistration(2, viewModelIsSubmitEnabled);


                    if (viewModelIsSubmitEnabled != null) {
                        // read viewModel.isSubmitEnabled.getValue()
                        viewModelIsSubmitEnabledGetValueJava = viewModelIsSubmitEnabled.getValue();
                    }
                    // read safeUnbox(viewModel.isSubmitEnabled.getValue())
                    viewModelIsSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGetValueJava);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtp = viewModel.getOtp();
                    }
                    updateLiveDataRegistration(3, viewModelOtp);


                    if (viewModelOtp != null) {
                        // read viewModel.otp.getValue()
                        viewModelOtpGetValue = viewModelOtp.getValue();
                    }
            }
        }
        // One-time setup that runs only on a full refresh. It applies the top inset padding and
        // installs the text watcher that feeds otpViewandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnSubmit.setEnabled(viewModelIsSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The library setText adapter leaves the view alone when the text is unchanged. This
            // stops the inverse listener's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, viewModelOtpGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Without a view model this gets false, so the resend text is not clickable.
            this.txtResend.setClickable(viewModelIsResendClickableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The resend text shows the remaining-time string. It is null when the view model or
            // its remainingTime field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResend, viewModelRemainingTimeGet);
        }
    }

}
