/*
 * Concrete binding for the change-password screen that keeps three password fields and the view
 * model's three MutableLiveData strings in step in both directions. executeBindings reads
 * getOldPassword, getNewPassword and getConfirmNewPassword, registers each LiveData in observation
 * slots 0 to 2 and copies its value into the matching field; on the first pass it also attaches
 * text watchers whose InverseBindingListeners write typed text back into the same LiveData.
 * setViewModel and invalidateAll mark the binding dirty and request a rebind, and onFieldChange
 * marks it dirty for a change reported with fieldId 0.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnReset, 1);
    sViewsWithIds.put(R.id.etCurrentPassword, 2);
    sViewsWithIds.put(R.id.imgBackArrow, 3);
    sViewsWithIds.put(R.id.progressIndicator, 4);
    sViewsWithIds.put(R.id.textInputLayoutConfirmPass, 5);
    sViewsWithIds.put(R.id.vPassStrength1, 6);
    sViewsWithIds.put(R.id.vPassStrength2, 7);
    sViewsWithIds.put(R.id.vPassStrength3, 8);
    sViewsWithIds.put(R.id.etNewPassword, 9);
    sViewsWithIds.put(R.id.etConfirmNewPassword, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Runs on each text change in etCurrentPassword once the watcher is attached; it reads
   * mViewModel at that moment, so it follows a later setViewModel, and does nothing while the view
   * model or its LiveData is null.
   */
  private final androidx.databinding.InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text back to viewModel.getOldPassword.
      com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getOldPassword() != null) {
        viewModel.getOldPassword().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPassword));
      }
    }
  };

  /**
   * Same write-back path as the current-password listener, for etNewPassword into getNewPassword.
   */
  private final androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text back to viewModel.getNewPassword.
      com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getNewPassword() != null) {
        viewModel.getNewPassword().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword));
      }
    }
  };

  /**
   * Same write-back path again, for etConfirmNewPassword into getConfirmNewPassword.
   */
  private final androidx.databinding.InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text back to viewModel.getConfirmNewPassword.
      com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getConfirmNewPassword() != null) {
        viewModel.getConfirmNewPassword().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmNewPassword));
      }
    }
  };

  /**
   * Set after the first executeBindings attaches the three watchers, so they are attached only
   * once.
   */
  private boolean mTextWatchersSet;

  public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 reserves observation slots 0, 1 and 2 for the three LiveData registered
    // in executeBindings.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bits 0x1 and 0x2; executeBindings rebinds everything whatever bits are set, so any
      // non-zero value leads to a full pass.
      mDirtyFlags = 0x3L;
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
    // Only id 19 is routed to setViewModel, with an unchecked cast; other ids return false.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 are the view model's LiveData read in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel viewModel = mViewModel;
    // With no view model each LiveData is null: its slot is unregistered and the field text is set
    // to null.
    androidx.lifecycle.MutableLiveData<java.lang.String> etCurrentPasswordValue = viewModel != null ? viewModel.getOldPassword() : null;
    // Registration ties this LiveData to slot 0, so its later changes are reported through
    // onFieldChange; a different LiveData from a new view model replaces the old one in the slot.
    updateLiveDataRegistration(0, etCurrentPasswordValue);
    // setText leaves the field alone when the new text equals the current one, so a value that
    // came from the field itself through the inverse listener isn't written back again.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, etCurrentPasswordValue != null ? etCurrentPasswordValue.getValue() : null);
    androidx.lifecycle.MutableLiveData<java.lang.String> etNewPasswordValue = viewModel != null ? viewModel.getNewPassword() : null;
    updateLiveDataRegistration(1, etNewPasswordValue);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, etNewPasswordValue != null ? etNewPasswordValue.getValue() : null);
    androidx.lifecycle.MutableLiveData<java.lang.String> etConfirmNewPasswordValue = viewModel != null ? viewModel.getConfirmNewPassword() : null;
    updateLiveDataRegistration(2, etConfirmNewPasswordValue);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewPassword, etConfirmNewPasswordValue != null ? etConfirmNewPasswordValue.getValue() : null);
    // Watchers go on after the first text is set, so those initial setText calls don't trigger
    // write-backs into the view model.
    if (!mTextWatchersSet) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, null, null, null, etCurrentPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, etNewPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, null, null, null, etConfirmNewPasswordandroidTextAttrChanged);
      mTextWatchersSet = true;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
