/*
 * Binds the sign-in layout to a SignInSignUpViewModel in both directions. The constructor maps the
 * inflated tree into an 11-slot array, hands slots 1 to 10 to the parent as typed views and keeps
 * slot 0 as the root, then marks everything dirty. Each pass of executeBindings reads the
 * email-or-number and password LiveData, subscribes to them and copies their values into the two
 * text fields. The two inverse listeners, attached on the first pass only, copy typed text back.
 * Setting a view model or a change notification sets a dirty bit and schedules the next pass.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentSignInBindingImpl extends FragmentSignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each layout id maps to its slot in the array that mapBindings fills. These slot numbers must
    // agree with the bindings[n] indexes cast in the private constructor, or a view lands in the
    // wrong field or the cast fails.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSignIn, 1);
    sViewsWithIds.put(R.id.etEmailOrNumber, 2);
    sViewsWithIds.put(R.id.etPassword, 3);
    sViewsWithIds.put(R.id.imgBackArrow, 4);
    sViewsWithIds.put(R.id.innerLayout, 5);
    sViewsWithIds.put(R.id.layoutSignIn, 6);
    sViewsWithIds.put(R.id.progressIndicator, 7);
    sViewsWithIds.put(R.id.textInputLayoutPassword, 8);
    sViewsWithIds.put(R.id.tvForgotPassword, 9);
    sViewsWithIds.put(R.id.tvLoginWithMobNum, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Hooked to etEmailOrNumber in executeBindings. It reads mViewModel each time it fires, so a
   * view model set later is used without hooking it again.
   */
  private final androidx.databinding.InverseBindingListener etEmailOrNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text back to viewModel.getEmailOrNumberInput.
      com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;
      // Typed text is dropped while no view model is set or while its LiveData getter returns
      // null.
      if (viewModel != null && viewModel.getEmailOrNumberInput() != null) {
        viewModel.getEmailOrNumberInput().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailOrNumber));
      }
    }
  };

  private final androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text back to viewModel.getSignInPasswordInput.
      com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getSignInPasswordInput() != null) {
        viewModel.getSignInPasswordInput().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword));
      }
    }
  };

  /**
   * Becomes true after the first executeBindings pass, so the watchers are set up once rather than
   * on every rebind.
   */
  private boolean mTextWatchersSet;

  public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: the root at 0 plus the 10 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed on is the number of observable slots, which updateLiveDataRegistration uses as
    // slots 0 and 1 in executeBindings.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that mapping is done; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass, so the text fields are filled even if no view model is ever set; in
    // that case they receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets bits 0x1 and 0x2, while setViewModel and onFieldChange set only 0x1.
      // executeBindings rereads everything whichever bits are set.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, such as 0x1 after setViewModel, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is accepted. For any other id the value is ignored and false is
    // returned, so a caller can tell it was not applied. A value of the wrong type under id 19
    // throws ClassCastException at the cast.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel) {
    // Passing null empties both text fields on the next pass and stops observing the old LiveData.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 1 are the view model's LiveData read in executeBindings.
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
      // Flags are cleared before the model is read, so a change that arrives during the pass sets
      // them again and is not lost.
      mDirtyFlags = 0;
    }
    com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> etEmailOrNumberValue = viewModel != null ? viewModel.getEmailOrNumberInput() : null;
    // This swaps the LiveData observed in slot 0. Registering again on each pass follows a new
    // view model, and null stops observing.
    updateLiveDataRegistration(0, etEmailOrNumberValue);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailOrNumber, etEmailOrNumberValue != null ? etEmailOrNumberValue.getValue() : null);
    androidx.lifecycle.MutableLiveData<java.lang.String> etPasswordValue = viewModel != null ? viewModel.getSignInPasswordInput() : null;
    updateLiveDataRegistration(1, etPasswordValue);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, etPasswordValue != null ? etPasswordValue.getValue() : null);
    // The watchers are attached after the first setText calls, so the initial fill from the view
    // model does not fire the inverse listeners.
    if (!mTextWatchersSet) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailOrNumber, null, null, null, etEmailOrNumberandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
      mTextWatchersSet = true;
    }
  }

  /**
   * This initializer runs after super() and before the constructor body, so the all-ones value is
   * replaced by 0x3 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
