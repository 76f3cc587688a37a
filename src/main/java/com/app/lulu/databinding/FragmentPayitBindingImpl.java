/*
 * Concrete binding that finds the fragment_payit views and keeps the resend button and resend text
 * in step with the view model. mapBindings fills a 19-slot array: views with ids are placed
 * through sViewsWithIds, the others are found by their tags, and the constructor hands the slots
 * to the base class. Setters and change callbacks set bits in mDirtyFlags under a lock and request
 * a rebind; executeBindings then reads and clears those bits. It re-reads the remainingTime
 * LiveData and the isResendClickable ObservableBoolean and registers them so later changes come
 * back through onFieldChange.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentPayitBindingImpl extends FragmentPayitBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 6 to 18; slots 0 to 5 are the root and the five views that
        // take part in binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.progressIndicator, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.payThrouh, 10);
        sViewsWithIds.put(R.id.textView36, 11);
        sViewsWithIds.put(R.id.phoneLayout, 12);
        sViewsWithIds.put(R.id.tilOtp, 13);
        sViewsWithIds.put(R.id.btnSendOtp, 14);
        sViewsWithIds.put(R.id.guideline22, 15);
        sViewsWithIds.put(R.id.btnConfirmAndPay, 16);
        sViewsWithIds.put(R.id.tvPayItOfferText, 17);
        sViewsWithIds.put(R.id.groupConfirm, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPayitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPayitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is remainingTime and slot 1 is isResendClickable, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.appBarLayout.setTag(null);
        this.btnResendOTP.setTag(null);
        this.etOtp.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.tvResendOTP.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet both masks 0xd and 0xe include 0x8, so the next pass
                // re-reads both observables and also runs the one-time adapters.
                mDirtyFlags = 0x8L;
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
        // 19 is the same id that setViewModel reports to notifyPropertyChanged; any other id
        // returns false so the caller knows the layout has no such variable.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.payment.payit.PayItViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.payment.payit.PayItViewModel ViewModel) {
        // Flag 2 (0x4) is inside both 0xd and 0xe, so a new model re-registers both observables;
        // for example 0x4 & 0xd = 0x4, which is not zero.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration(0, ...) or
        // updateRegistration(1, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsResendClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainingTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemainingTime, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0xd, so a new remaining time refreshes the resend text
                    // and not the button state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResendClickable(androidx.databinding.ObservableBoolean ViewModelIsResendClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe, so a change refreshes only the resend button's
                    // enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemainingTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemainingTime = null;
        boolean viewModelIsResendClickableGet = false;
        com.app.lulu.view.ui.payment.payit.PayItViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsResendClickable = null;

        // 0xf covers all four flags; with none set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: the remaining time changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remainingTime
                    viewModelRemainingTime = viewModel.getRemainingTime();
                }
                // Passing null when there is no model drops the earlier registration, so a
                // replaced model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelRemainingTime);


                // The text stays null when there is no model or the LiveData holds no value yet.
                if (viewModelRemainingTime != null) {
                    // read viewModel.remainingTime.getValue()
                    viewModelRemainingTimeGetValue = viewModelRemainingTime.getValue();
                }
            }
            // 0xe is flags 1, 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isResendClickable
                    viewModelIsResendClickable = viewModel.isResendClickable();
                }
                updateRegistration(1, viewModelIsResendClickable);


                // With no model the value stays false, so the resend button is disabled.
                if (viewModelIsResendClickable != null) {
                    // read viewModel.isResendClickable.get()
                    viewModelIsResendClickableGet = viewModelIsResendClickable.get();
                }
            }
        }
        // Flag 3 is set only by invalidateAll, so these adapters run on the first pass and after
        // later full invalidations, not on every model or field change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etOtp, (java.lang.Float) null);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView0, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.phone, (java.lang.Float) null);
        }
        // Example: dirtyFlags 0x2 gives 0x2 & 0xe = 0x2, so only setEnabled runs; 0x2 & 0xd = 0,
        // so the text is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnResendOTP.setEnabled(viewModelIsResendClickableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResendOTP, viewModelRemainingTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remainingTime
        flag 1 (0x2L): viewModel.isResendClickable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
