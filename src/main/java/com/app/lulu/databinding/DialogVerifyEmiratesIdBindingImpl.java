/*
 * Keeps the dialog's views in step with MOCDViewModel through a bitmask of dirty flags. Setting
 * the model, or a change in one of its four observables (remaining time, resend clickability,
 * submit enabled, OTP text), sets a bit and requests a rebind. executeBindings later takes and
 * clears the mask and updates only the views whose bits are set. Text typed into otpView flows the
 * other way: an inverse listener writes it into the model's otp LiveData, which then marks the OTP
 * bit. Every read and write of mDirtyFlags happens under the binding's own lock.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class DialogVerifyEmiratesIdBindingImpl extends DialogVerifyEmiratesIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to slots 4 to 8 of the bindings array; slots 0
     * to 3 hold the root and the three views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.tvPhoneNumber, 6);
        sViewsWithIds.put(R.id.tv_incorrect_otp, 7);
        sViewsWithIds.put(R.id.txt_label_resend, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener otpViewTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of otpView once executeBindings has set the watcher, copying
        // the current text into viewModel.otp. The model is read into a local once, so a
        // concurrent setViewModel cannot swap it partway through.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp
            //         is viewModel.otp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpView);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.payment.mocd.MOCDViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;



            // With no model, or a model whose getOtp returns null, the typed text is dropped and
            // nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtp = viewModel.getOtp();
                if (viewModelOtp != null) {
                    // read viewModel.otp.setValue(callbackArg_0)
                    viewModelOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20. Bits 0x1 to
     * 0x8 mark the four observables, 0x10 the model itself and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;

    private DialogVerifyEmiratesIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 4 matches the observable slots 0 to 3 handled in onFieldChange. Index 2 is the
        // submit button, 1 the OTP view, 3 the resend text, and 4 to 8 the plain views from
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.app.lulu.view.customviews.custom_otpview.OtpView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, then stores this binding
        // as the root's tag so a later bind on the same view can find it.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpView.setTag(null);
        this.txtResend.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views still show their layout
        // defaults.
        invalidateAll();
    }

    public DialogVerifyEmiratesIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root, three bound views and the five views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings includes 0x20, so
                // each view is refreshed and the OTP text watcher is set again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any change sets a bit.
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
            setViewModel((com.app.lulu.view.ui.payment.mocd.MOCDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.lulu.view.ui.payment.mocd.MOCDViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x10 makes every group in executeBindings re-read its observable from the
            // new model and move its registration to it.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of the Bindable viewModel property hear of the change before the views
        // are rebound.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false and requests no rebind.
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
        // Only field id 0 from the observed object marks the bit; any other id returns false.
        // Example: a new remaining time string arrives here and ORs in 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResendClickable(androidx.databinding.ObservableBoolean ViewModelIsResendClickable, int fieldId) {
        // Same rule for slot 1: a clickability change ORs in 0x2.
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
            // Taking and zeroing the mask under the lock means a change that arrives while views
            // are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemainingTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTime = null;
        androidx.databinding.ObservableBoolean viewModelIsResendClickable = null;
        boolean viewModelIsResendClickableGet = false;
        boolean viewModelIsSubmitEnableD1GetValueViewModelIsSubmitEnabledGetValueIsSubmitEnableD = false;
        com.app.lulu.view.ui.payment.mocd.MOCDViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSubmitEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelOtpGetValue = null;

        // 0x3f covers all six flags; with no bit set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means remaining time, model or full rebind. A countdown change alone leaves
            // 0x1, so only this group and the txtResend text update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        viewModelRemainingTime = viewModel.getRemainingTime();
                    }
                    // Moves the slot 0 observer to the current field; with a null model or field
                    // the old observer is dropped and txtResend gets null text.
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
            // A null model, null LiveData or null value all unbox to false through safeUnbox, so
            // the submit button stays disabled until the model reports true.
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


                    // read safeUnbox(viewModel.isSubmitEnabled.getValue())
                    viewModelIsSubmitEnableD1GetValueViewModelIsSubmitEnabledGetValueIsSubmitEnableD = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGetValue);
            }
            // 0x38 means OTP, model or full rebind; slot 3 follows the model's otp LiveData.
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
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnSubmit.setEnabled(viewModelIsSubmitEnableD1GetValueViewModelIsSubmitEnabledGetValueIsSubmitEnableD);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, viewModelOtpGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when 0x20 is set, so the watcher is set once per invalidateAll rather than
            // on each OTP change; the three null callbacks leave only the inverse listener to be
            // notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpViewTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Clickability and text of txtResend come from separate flags, so a countdown change
            // updates the text without touching clickability.
            this.txtResend.setClickable(viewModelIsResendClickableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // txtResend shows the remaining time string, replacing the text the layout gave it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResend, viewModelRemainingTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.remainingTime
        flag 1 (0x2L): viewModel.isResendClickable
        flag 2 (0x4L): viewModel.isSubmitEnabled
        flag 3 (0x8L): viewModel.otp
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
