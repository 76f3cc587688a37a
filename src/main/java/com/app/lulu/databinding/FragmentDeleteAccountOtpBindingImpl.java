/*
 * Binds the OTP delete-account layout to DeleteAccountViewModel in both directions. Four view
 * model observables sit in local slots 0 to 3: remaining time, resend clickability, submit enabled
 * and OTP text. A change to any of them sets its own dirty bit, and executeBindings then re-reads
 * and re-applies only the matching views. Bit 0x10 marks a new view model, and bit 0x20 marks full
 * invalidation, which also installs the inset adapters and the OTP text watcher. Text typed into
 * otpView flows back to viewModel.otp through the inverse listener, while executeBindings pushes
 * otp values into the view.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel;

public class FragmentDeleteAccountOtpBindingImpl extends FragmentDeleteAccountOtpBinding  {

    /**
     * Null because the layout includes no child layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings array slots. Slots 0 to 5 are absent; the constructor takes
        // those directly and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.progressIndicator, 8);
        sViewsWithIds.put(R.id.innerLayout, 9);
        sViewsWithIds.put(R.id.txt_desc, 10);
        sViewsWithIds.put(R.id.txt_mobile, 11);
        sViewsWithIds.put(R.id.tv_incorrect_otp, 12);
        sViewsWithIds.put(R.id.txt_label_resend, 13);
    }
    /**
     * Root CoordinatorLayout, taken from slot 0 of the bindings array.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Writes the text typed into the OTP view back into viewModel.otp
    private androidx.databinding.InverseBindingListener otpViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads otpView's current text as a String each time it changes.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpView);
            DeleteAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelOtpJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When the view model or its otp LiveData is null, the typed text is dropped and
            // nothing is written back.
            if (viewModelJavaLangObjectNull) {


                viewModelOtp1 = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp1) != (null);
                if (viewModelOtpJavaLangObjectNull) {
                    viewModelOtp1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public FragmentDeleteAccountOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the bindings array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four observable slots that onFieldChange switches on and
        // executeBindings registers.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.app.lulu.view.customviews.custom_otpview.OtpView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.appBarLayout.setTag(null);
        this.btnDeleteMyAccount.setTag(null);
        this.layoutOtp.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpView.setTag(null);
        this.txtResend.setTag(null);
        setRootTag(root);
        // Runs after all views and the inverse listener exist, because executeBindings uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside every mask checked in executeBindings (0x31, 0x32, 0x34, 0x38), so
            // a full invalidation re-reads all four fields as well as running the one-time adapter
            // block.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so bits already pending are kept. 0x10 matches all four field masks but not the
            // 0x20 block, so a new view model re-reads every field without reinstalling the text
            // watcher.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of bindable property 19, the view model, that it changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or updateLiveDataRegistration
        // in executeBindings. For example, remaining time uses slot 0 and dirty bit 0x1.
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
        // Only field id 0 marks the bit and reports a change. Any other id returns false and
        // leaves the flags untouched.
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // a new bit for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is missing: null text and false for both
        // booleans.
        java.lang.String viewModelRemainingTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTime = null;
        androidx.databinding.ObservableBoolean viewModelIsResendClickable = null;
        boolean viewModelIsResendClickableGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        java.lang.Boolean viewModelIsSubmitEnabledGetValue = null;
        boolean viewModelIsSubmitEnabledGetValueUnboxViewModelIsSubmitEnabledGet = false;
        java.lang.String viewModelOtpValue = null;
        com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;

        // 0x3f covers all six bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Worked case: if only remaining time changed, dirtyFlags is 0x1. 0x1 & 0x31 is
                // nonzero, while the other three masks give zero, so only txtResend's text is
                // refreshed.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remainingTime
                            viewModelRemainingTime = viewModel.getRemainingTime();
                        }
                        // Re-registers slot 0 on the current field. Passing null when there is no
                        // view model drops the listener from a previous field.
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

                        if (viewModelIsSubmitEnabled != null) {
                            // read viewModel.isSubmitEnabled.getValue()
                            viewModelIsSubmitEnabledGetValue = viewModelIsSubmitEnabled.getValue();
                        }


                        // A null LiveData or a null value unboxes to false, leaving the delete
                        // button disabled.
                        viewModelIsSubmitEnabledGetValueUnboxViewModelIsSubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGetValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otp
                            viewModelOtp = viewModel.getOtp();
                        }
                        // Slot 3 watches the same otp LiveData that the inverse listener writes
                        // to, so typed text comes back through this path as well.
                        updateLiveDataRegistration(3, viewModelOtp);

                        if (viewModelOtp != null) {
                            // read viewModel.otp.getValue()
                            viewModelOtpValue = viewModelOtp.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.layoutOtp, true);
            // The text watcher carries only the inverse listener, so otpView edits are written to
            // viewModel.otp.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnDeleteMyAccount.setEnabled(viewModelIsSubmitEnabledGetValueUnboxViewModelIsSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Pushes the current otp value into otpView, completing the two-way binding with the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, viewModelOtpValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // txtResend accepts clicks only while the view model's resend flag is true, and it is
            // false when that field is missing.
            this.txtResend.setClickable(viewModelIsResendClickableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // txtResend displays the remaining-time string, which is null when there is no view
            // model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResend, viewModelRemainingTimeGet);
        }
    }
}
