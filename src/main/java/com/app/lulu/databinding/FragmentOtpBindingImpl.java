/*
 * Binds the OTP entry screen's views to an OTPViewModel and keeps them in step with four of its
 * observables: remaining time, resend clickability, submit enabled and the OTP text. Each
 * observable owns one bit in mDirtyFlags; the view model owns bit 0x10 and a full invalidate owns
 * bit 0x20. The change callbacks and setViewModel only set bits and queue a rebind.
 * executeBindings later reads the bits and updates just the affected views. The OTP text is
 * two-way: executeBindings writes it into the view, and a text listener writes user edits back
 * into the view model.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    /**
     * No included layouts carry bindings of their own, so this stays null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids mapped to slots 5–15 of the bindings array; slots 0–4 hold the tagged views
        // (root, app bar, OTP view, submit button, resend text), which are the ones this class
        // touches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.layout_otp, 7);
        sViewsWithIds.put(R.id.progressIndicator, 8);
        sViewsWithIds.put(R.id.innerLayout, 9);
        sViewsWithIds.put(R.id.txt_desc, 10);
        sViewsWithIds.put(R.id.txt_mobile, 11);
        sViewsWithIds.put(R.id.txt_change, 12);
        sViewsWithIds.put(R.id.tv_incorrect_otp, 13);
        sViewsWithIds.put(R.id.txt_label_resend, 14);
        sViewsWithIds.put(R.id.textView20, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener otpViewTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to otpView once, in the first bind pass after invalidateAll. Each edit stores
        // the text in viewModel.otp, whose observer then sets bit 0x8 through
        // onChangeViewModelOtp.
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.otp
            java.lang.String otpText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpView);
            // mViewModel is read once into a local so the null check and the use see the same
            // reference; if the view model or its otp LiveData is null, the typed text is dropped.
            com.app.lulu.view.ui.account.otp.OTPViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = viewModel.getOtp();
                if (viewModelOtp != null) {
                    viewModelOtp.setValue(otpText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, indices 0–15, using
     * sViewsWithIds for the id-only views.
     */
    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, 0–3, which onFieldChange dispatches on; the array
        // indices pick each view for the base class fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.app.lulu.view.customviews.custom_otpview.OtpView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate the bound views in the tree.
        this.appBarLayout.setTag(null);
        this.btnSubmit.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpView.setTag(null);
        this.txtResend.setTag(null);
        setRootTag(root);
        // Queues the first bind pass, which also installs the OTP text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x20 is inside
                // every field mask in executeBindings (for example 0x20 & 0x31 != 0), so a full
                // pass re-reads all four fields and runs the one-time setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is recorded but executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it is routed to setViewModel; any other id returns
        // false so the caller knows nothing was set.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.otp.OTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.otp.OTPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks (0x31, 0x32, 0x34, 0x38), so a new view
            // model makes the next pass re-read every field and move each registration to the new
            // observables.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told the view model property changed; the rebind then runs
        // the update pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown slot returns false and causes
        // no rebind.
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
        // fieldId 0 means the whole observable changed, so its bit is set and true requests a
        // rebind; any other property id is ignored.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsResendClickableGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        java.lang.String viewModelRemainingTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsResendClickable = null;
        java.lang.Boolean viewModelIsSubmitEnabledGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTime = null;
        java.lang.String viewModelOtpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        boolean viewModelIsSubmitEnabledGetValueUnboxed = false;
        com.app.lulu.view.ui.account.otp.OTPViewModel viewModel = mViewModel;

        // 0x3f covers all six bits. Each inner mask is the field's own bit plus 0x10 and 0x20. For
        // example, a lone isSubmitEnabled change gives 0x04: 0x04 & 0x34 is nonzero but 0x04 &
        // 0x31 is zero, so only the submit block runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        viewModelRemainingTime = viewModel.getRemainingTime();
                    }
                    // Registration runs even with a null field, so slot 0 stops observing a
                    // previous view model's field and follows the current one.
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


                    // If the view model, the LiveData or its value is null, the Boolean stays null
                    // and safeUnbox yields false, which leaves the submit button disabled.
                    if (viewModelIsSubmitEnabled != null) {
                        // read viewModel.isSubmitEnabled.getValue()
                        viewModelIsSubmitEnabledGetValue = viewModelIsSubmitEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isSubmitEnabled.getValue())
                    viewModelIsSubmitEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtp = viewModel.getOtp();
                    }
                    // LiveData fields go through the LiveData registration path rather than the
                    // observable one used for slots 0 and 1.
                    updateLiveDataRegistration(3, viewModelOtp);


                    if (viewModelOtp != null) {
                        // read viewModel.otp.getValue()
                        viewModelOtpGetValue = viewModelOtp.getValue();
                    }
            }
        }
        // Runs only when bit 0x20 is set, which only invalidateAll does. setViewModel alone never
        // repeats the inset padding or re-attaches the text listener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpViewTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives false whenever isSubmitEnabled or its value is missing.
            this.btnSubmit.setEnabled(viewModelIsSubmitEnabledGetValueUnboxed);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Together with the listener above this forms the two-way OTP binding: the view model
            // value is shown, and edits flow back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, viewModelOtpGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Stays false, making the resend text unclickable, when the view model or its
            // isResendClickable field is null.
            this.txtResend.setClickable(viewModelIsResendClickableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The resend text shows the remainingTime string, or null when the view model or field
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResend, viewModelRemainingTimeGet);
        }
    }
    // dirty flag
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
