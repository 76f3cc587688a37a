/*
 * Concrete binding for its abstract parent. A static table gives each of the 31 view IDs a slot,
 * mapBindings fills a 32-slot array from the inflated root, and the private constructor passes
 * slots 1 to 31 to the parent in order while keeping slot 0, the root ConstraintLayout.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * only clears those bits, because no view is written from the model.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class DialogMultipleAccountBindingImpl extends DialogMultipleAccountBinding {

  /**
   * Null, so no included layouts are merged into this binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers follow the order of the parent constructor's parameters, ending with parent at
   * 31.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnContinue, 1);
    sViewsWithIds.put(R.id.btnOk, 2);
    sViewsWithIds.put(R.id.btnSignIn, 3);
    sViewsWithIds.put(R.id.btnSubmit, 4);
    sViewsWithIds.put(R.id.btnVerifyNumber, 5);
    sViewsWithIds.put(R.id.cardChangePassword, 6);
    sViewsWithIds.put(R.id.cardConsents, 7);
    sViewsWithIds.put(R.id.cardDeleteAccount, 8);
    sViewsWithIds.put(R.id.clNumberCode, 9);
    sViewsWithIds.put(R.id.etEmailOrNumber, 10);
    sViewsWithIds.put(R.id.etEmailOrNumberNew, 11);
    sViewsWithIds.put(R.id.etPhoneNumber, 12);
    sViewsWithIds.put(R.id.imgBackArrow, 13);
    sViewsWithIds.put(R.id.innerLayout, 14);
    sViewsWithIds.put(R.id.layoutEtCcp, 15);
    sViewsWithIds.put(R.id.layoutOtp, 16);
    sViewsWithIds.put(R.id.menuSkip, 17);
    sViewsWithIds.put(R.id.otpView, 18);
    sViewsWithIds.put(R.id.pickerCountryCode, 19);
    sViewsWithIds.put(R.id.progressIndicator, 20);
    sViewsWithIds.put(R.id.textInputLayoutEmailOrNumber, 21);
    sViewsWithIds.put(R.id.textInputLayoutEmailOrNumberNew, 22);
    sViewsWithIds.put(R.id.toolbarTitle, 23);
    sViewsWithIds.put(R.id.tvDescription, 24);
    sViewsWithIds.put(R.id.tvIncorrectOtp, 25);
    sViewsWithIds.put(R.id.tvTermsAndConditions, 26);
    sViewsWithIds.put(R.id.tvTitle, 27);
    sViewsWithIds.put(R.id.txtChange, 28);
    sViewsWithIds.put(R.id.txtMobile, 29);
    sViewsWithIds.put(R.id.txtResend, 30);
    sViewsWithIds.put(R.id.parent, 31);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 32 is root slot 0 plus the 31 IDs; the count must stay above the highest slot in the table.
   */
  public DialogMultipleAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast targets the exact field type in the parent, so a slot holding another type throws
   * ClassCastException; for example, slot 10 must hold a Spinner.
   */
  private DialogMultipleAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.Spinner) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.view.View) bindings[17]
        , (com.app.lulu.view.customviews.custom_otpview.OtpView) bindings[18]
        , (com.hbb20.CountryCodePicker) bindings[19]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag now that mapping is done; setRootTag then links the root back
    // to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the new binding starts fully dirty with a rebind requested.
    invalidateAll();
  }

  /**
   * 0x3 sets bit 0x1 for viewModel and bit 0x2 for invalidate-all.
   */
  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with setViewModel or the clear in
    // executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  /**
   * True from construction or any setViewModel call until executeBindings resets the flags to 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only ID 19 is accepted and passed to setViewModel; any other ID returns false and changes
   * nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * ORs in bit 0x1, keeping any bit already set, then requests a rebind; null is accepted.
   */
  public void setViewModel(@Nullable java.lang.Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * The local field count is 0, so no observed field exists and the answer is always false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Writes nothing to the views and only resets the dirty bits.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x3 by invalidateAll in the constructor before first use.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
