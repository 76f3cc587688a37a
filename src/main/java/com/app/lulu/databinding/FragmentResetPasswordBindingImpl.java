/*
 * Concrete reset-password binding that keeps three text inputs and the reset button in step with
 * the view model's LiveData. executeBindings reads getOtp, getNewPassword, getConfirmPassword and
 * getButtonState, registers each one in an observer slot and copies its value into the matching
 * view. On its first run it also installs one text watcher per input. Typing flows the other way:
 * a watcher calls the matching InverseBindingListener, which sets the LiveData. That change comes
 * back through onFieldChange, sets bit 0 and schedules another executeBindings, where setText
 * finds the text unchanged and leaves the field alone.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.BR;
import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBackArrow, 1);
    sViewsWithIds.put(R.id.btnReset, 2);
    sViewsWithIds.put(R.id.textInputLayoutConfirmPass, 3);
    sViewsWithIds.put(R.id.progressIndicator, 4);
    sViewsWithIds.put(R.id.etOtp, 5);
    sViewsWithIds.put(R.id.etNewPassword, 6);
    // Slots 1 to 7 follow the constructor's casts; slot 0 is the root, so mapBindings is sized 8.
    sViewsWithIds.put(R.id.etConfirmPassword, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * etOtp's watcher calls this after each change; with no model, or no OTP LiveData, the typed
   * text is simply not stored.
   */
  private final androidx.databinding.InverseBindingListener etOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text back to viewModel.getOtp.
      com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getOtp() != null) {
        viewModel.getOtp().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtp));
      }
    }
  };

  private final androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text back to viewModel.getNewPassword.
      com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getNewPassword() != null) {
        viewModel.getNewPassword().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword));
      }
    }
  };

  /**
   * Same pattern for the confirmation field, reading etConfirmPassword at the moment the watcher
   * fires.
   */
  private final androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text back to viewModel.getConfirmPassword.
      com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getConfirmPassword() != null) {
        viewModel.getConfirmPassword().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword));
      }
    }
  };

  /**
   * False until the first executeBindings installs the watchers; it keeps later rebinds from
   * installing them again.
   */
  private boolean mTextWatchersSet;

  public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count must exceed the highest index passed to updateLiveDataRegistration, which is 3.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 only; hasPendingBindings tests for any nonzero value, so this still marks a
      // rebind as pending.
      mDirtyFlags = 0x2L;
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
    // An unknown id returns false, but BR.viewModel always routes to setViewModel, even when the
    // value is null.
    if (BR.viewModel == variableId) {
      setViewModel((com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0 is shared with onFieldChange, so a new model and a LiveData change lead to the same
      // full rebind.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 are the view model's LiveData read in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the runtime the change was handled, and the runtime then requests a
      // rebind.
      return true;
    }
    // Other field ids are ignored; observed LiveData report id 0, so changes in all four slots
    // reach the branch above.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before reading and no bit is checked, so every pass rereads all four
      // LiveData.
      mDirtyFlags = 0;
    }
    com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> etOtpValue = viewModel != null ? viewModel.getOtp() : null;
    // Registering null drops the observer held in slot 0, so a replaced or cleared model stops
    // triggering rebinds; observation starts only once a LifecycleOwner is set on the binding.
    updateLiveDataRegistration(0, etOtpValue);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp, etOtpValue != null ? etOtpValue.getValue() : null);
    androidx.lifecycle.MutableLiveData<java.lang.String> etNewPasswordValue = viewModel != null ? viewModel.getNewPassword() : null;
    updateLiveDataRegistration(1, etNewPasswordValue);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, etNewPasswordValue != null ? etNewPasswordValue.getValue() : null);
    androidx.lifecycle.MutableLiveData<java.lang.String> etConfirmPasswordValue = viewModel != null ? viewModel.getConfirmPassword() : null;
    updateLiveDataRegistration(2, etConfirmPasswordValue);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, etConfirmPasswordValue != null ? etConfirmPasswordValue.getValue() : null);
    androidx.lifecycle.LiveData<java.lang.Boolean> btnResetEnabled = viewModel != null ? viewModel.getButtonState() : null;
    updateLiveDataRegistration(3, btnResetEnabled);
    // A null LiveData, a null value or FALSE all disable the button; for example, before
    // getButtonState has a value, getValue is null and the result is false.
    this.btnReset.setEnabled(btnResetEnabled != null && java.lang.Boolean.TRUE.equals(btnResetEnabled.getValue()));
    if (!mTextWatchersSet) {
      // The before, on and after callbacks are all null, so the watcher only invokes the inverse
      // listener on each text change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp, null, null, null, etOtpandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, etNewPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, etConfirmPasswordandroidTextAttrChanged);
      mTextWatchersSet = true;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
