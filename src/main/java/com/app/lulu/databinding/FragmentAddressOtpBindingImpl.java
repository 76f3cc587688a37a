/*
 * Binds the address OTP screen to an AddressViewModel. The OTP field is two-way bound to the view
 * model's otp LiveData, the submit button's enabled state follows isSubmitEnabled, and the resend
 * text takes its text from remainingTime and its clickability from isResendClickable. Each of the
 * four sources has its own slot in onFieldChange and its own dirty bit, while setViewModel and
 * invalidateAll set bits that fall in every mask. executeBindings takes the bits, re-reads and
 * re-registers only the sources whose masks they hit, then updates the matching views.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentAddressOtpBindingImpl extends FragmentAddressOtpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5–14 are plain views found by id. Slots 0–4 (root, app bar, OTP field, submit
        // button, resend text) are bound views, and the constructor clears their tags.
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
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Copies the OtpView's text into viewModel.otp on each change. The OtpView is passed where
     * TextViewBindingAdapter takes a TextView. With no view model or otp LiveData, the text is
     * dropped. The local copy of mViewModel keeps a single model for both the null check and the
     * write.
     */
    private androidx.databinding.InverseBindingListener otpViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpView);
            // localize variables for thread safety
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
            // viewModel.otp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {




                    // This notifies slot 3's registration, so flag 0x8 is set and otpView is
                    // rebound from otp.
                    viewModelOtp.setValue(((java.lang.String) (newText)));
                }
            }
        }
    };

    public FragmentAddressOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 15-slot array (indices 0–14) from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddressOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local slots, matching onFieldChange cases 0–3. The casts follow the base
        // constructor's parameter order.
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
        this.appBarLayout.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpView.setTag(null);
        this.txtResend.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x20 set, which lies in every mask, so every source is
        // read and the watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because 0x20 already covers any other pending bits.
                mDirtyFlags = 0x20L;
        }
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
        // Accepts only id 19, the view model's id here. Other ids return false.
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
            // 0x10 lies in 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads all four
            // sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 remainingTime (ObservableField), 1 isResendClickable (ObservableBoolean), 2
        // isSubmitEnabled (LiveData), 3 otp. Any other slot returns false.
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
        // Only fieldId 0 marks the source dirty, and true reports that a rebind is needed. The
        // three handlers below follow the same rule, with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResendClickable(androidx.databinding.ObservableBoolean ViewModelIsResendClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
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
            // Takes a snapshot and clears it under the lock, so a change arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Booleans start false, so a missing source leaves the submit button disabled and the
        // resend text not clickable.
        boolean viewModelIsSubmitEnabledGetValueJavaLangObjectNullViewModelIsSubmitEnabledGetValueBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsResendClickable = null;
        com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTime = null;
        java.lang.String viewModelRemainingTimeGet = null;
        java.lang.String viewModelOtpGetValue = null;
        java.lang.Boolean viewModelIsSubmitEnabledGetValue = null;
        boolean viewModelIsResendClickableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        boolean viewModelIsSubmitEnabledGetValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remainingTime
                            viewModelRemainingTime = viewModel.getRemainingTime();
                        }
                        // Uses the plain observable registration, because remainingTime and
                        // isResendClickable are databinding observables rather than LiveData.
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
                        updateLiveDataRegistration(2, viewModelIsSubmitEnabled);


                        // read viewModel.isSubmitEnabled != null
                        viewModelIsSubmitEnabledGetValueJavaLangObjectNull = (viewModelIsSubmitEnabled) != (null);
                        if (viewModelIsSubmitEnabledGetValueJavaLangObjectNull) {


                            // read viewModel.isSubmitEnabled.getValue()
                            viewModelIsSubmitEnabledGetValue = viewModelIsSubmitEnabled.getValue();
                        }


                        // unbox viewModel.isSubmitEnabled.getValue(), null counts as false
                        viewModelIsSubmitEnabledGetValueJavaLangObjectNullViewModelIsSubmitEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGetValue);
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
        // One-time setup on full invalidation. Without the text watcher, typing in otpView would
        // never reach otp.
        if ((dirtyFlags & 0x20L) != 0) {

                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpViewandroidTextAttrChanged);
        }
        // For example, when only 0x4 is set, 0x4 & 0x34 is nonzero, so the button updates. 0x4 &
        // 0x38, 0x32 and 0x31 are all zero, so the other views are untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnSubmit.setEnabled(viewModelIsSubmitEnabledGetValueJavaLangObjectNullViewModelIsSubmitEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, viewModelOtpGetValue);
        }
        // txtResend takes clickability and text from two separate sources. Each is rebound only
        // when its own bit, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x32L) != 0) {

            this.txtResend.setClickable(viewModelIsResendClickableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResend, viewModelRemainingTimeGet);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remainingTime
        flag 1 (0x2L): viewModel.isResendClickable
        flag 2 (0x4L): viewModel.isSubmitEnabled
        flag 3 (0x8L): viewModel.otp
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
