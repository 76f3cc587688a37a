/*
 * Turns the complete-order-products dialog layout into a typed binding. A static table gives 54
 * view ids the slots 1 to 54 of the array that mapBindings fills from the root view. Slot 0 holds
 * the root ConstraintLayout. The private constructor casts each slot to the widget type the
 * superclass expects, in slot order. Two Object variables, item and viewModel, can be set directly
 * or through setVariable, and each setter stores the value, sets its dirty bit and requests a
 * rebind. executeBindings only clears the dirty bits and writes nothing to any view.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class DialogCompleteOrderProductsBindingImpl extends DialogCompleteOrderProductsBinding {

  /**
   * Null because this binding declares no included layouts, so mapBindings has no nested bindings
   * to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array, and the slot must equal the
    // index the constructor casts. For example, R.id.btnCheckOut goes to slot 3 and is read back
    // as bindings[3] cast to MaterialButton. A new view needs a new slot here, a matching cast and
    // a larger array size in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAddOrChangeBillingAddress, 1);
    sViewsWithIds.put(R.id.btnAddOrChangeShippingAddress, 2);
    sViewsWithIds.put(R.id.btnCheckOut, 3);
    sViewsWithIds.put(R.id.btnConfirmAndPay, 4);
    sViewsWithIds.put(R.id.btnNo, 5);
    sViewsWithIds.put(R.id.btnSubmit, 6);
    sViewsWithIds.put(R.id.btnYes, 7);
    sViewsWithIds.put(R.id.buttonConfirm, 8);
    sViewsWithIds.put(R.id.cbPlastic, 9);
    sViewsWithIds.put(R.id.cbWithPlastic, 10);
    sViewsWithIds.put(R.id.clEpp, 11);
    sViewsWithIds.put(R.id.clRoot, 12);
    sViewsWithIds.put(R.id.cslRoot, 13);
    sViewsWithIds.put(R.id.cslSelectArea, 14);
    sViewsWithIds.put(R.id.cslSelectCity, 15);
    sViewsWithIds.put(R.id.cvCheckout, 16);
    sViewsWithIds.put(R.id.etCardName, 17);
    sViewsWithIds.put(R.id.etNote, 18);
    sViewsWithIds.put(R.id.etxtCardNumber, 19);
    sViewsWithIds.put(R.id.etxtCardSecurityCode, 20);
    sViewsWithIds.put(R.id.etxtNameSurname, 21);
    sViewsWithIds.put(R.id.groupBillingAddress, 22);
    sViewsWithIds.put(R.id.groupShippingAndCb, 23);
    sViewsWithIds.put(R.id.imgAddNewCardRadioButton, 24);
    sViewsWithIds.put(R.id.imgBackArrow, 25);
    sViewsWithIds.put(R.id.imgSaveCardCheckBox, 26);
    sViewsWithIds.put(R.id.layoutCartSummary, 27);
    sViewsWithIds.put(R.id.linearProgressIndicator, 28);
    sViewsWithIds.put(R.id.llAddNewCardMain, 29);
    sViewsWithIds.put(R.id.llAddNewCardRoot, 30);
    sViewsWithIds.put(R.id.llSaveThisCard, 31);
    sViewsWithIds.put(R.id.map, 32);
    sViewsWithIds.put(R.id.monthSpinner, 33);
    sViewsWithIds.put(R.id.nestedScrollView, 34);
    sViewsWithIds.put(R.id.progressIndicator, 35);
    sViewsWithIds.put(R.id.recyclerviewPlaces, 36);
    sViewsWithIds.put(R.id.rvAddress, 37);
    sViewsWithIds.put(R.id.rvAreas, 38);
    sViewsWithIds.put(R.id.rvCards, 39);
    sViewsWithIds.put(R.id.rvCities, 40);
    sViewsWithIds.put(R.id.rvProducts, 41);
    sViewsWithIds.put(R.id.textInputLayoutEmail, 42);
    sViewsWithIds.put(R.id.tilCardName, 43);
    sViewsWithIds.put(R.id.tvDescription, 44);
    sViewsWithIds.put(R.id.tvNoteTitle, 45);
    sViewsWithIds.put(R.id.tvPlasticPrice, 46);
    sViewsWithIds.put(R.id.tvTitle, 47);
    sViewsWithIds.put(R.id.tvTotalAmount, 48);
    sViewsWithIds.put(R.id.tvWithoutPlasticPrice, 49);
    sViewsWithIds.put(R.id.txtArea, 50);
    sViewsWithIds.put(R.id.txtCartTotal, 51);
    sViewsWithIds.put(R.id.txtCity, 52);
    sViewsWithIds.put(R.id.txtSaveCardCheckBox, 53);
    sViewsWithIds.put(R.id.yearSpinner, 54);
  }

  /**
   * Root ConstraintLayout taken from slot 0 and kept private, unlike the id-mapped views handed to
   * the superclass.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogCompleteOrderProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 55 is the 54 id slots plus slot 0 for the root; mapBindings walks the root's view
    // tree and fills the array before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
  }

  private DialogCompleteOrderProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, matching onFieldChange, which never reports a
    // change. The casts follow slot order 1 to 54, so a table entry pointing at a different widget
    // type makes the cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.fragment.app.FragmentContainerView) bindings[32]
        , (android.widget.Spinner) bindings[33]
        , (androidx.core.widget.NestedScrollView) bindings[34]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[35]
        , (androidx.recyclerview.widget.RecyclerView) bindings[36]
        , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (com.google.android.material.textfield.TextInputLayout) bindings[42]
        , (com.google.android.material.textfield.TextInputLayout) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.Spinner) bindings[54]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried in the inflated layout, then setRootTag records this binding
    // on the root view so a later lookup from that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so a new binding starts with
    // pending work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 sets bits 0x1 (item), 0x2 (viewModel) and 0x4, which no setter touches and which only
      // this method sets.
      mDirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters and executeBindings use, so true means some
    // set or invalidate has not yet been followed by executeBindings.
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
    // 7 routes to setItem and 19 to setViewModel; any other id returns false and stores nothing.
    // For example, setVariable(19, vm) sets viewModel and returns true.
    if (7 == variableId) {
      setItem((java.lang.Object) variable);
    }
    else if (19 == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable java.lang.Object item) {
    // The value is stored before the dirty bit is set, so the rebind that follows sees it; null is
    // stored like any other value.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setViewModel(@Nullable java.lang.Object viewModel) {
    // Same pattern as setItem but on bit 0x2; calling it twice with the same object still sets the
    // bit and requests another rebind.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit at once, including 0x4, so hasPendingBindings reports false until the
      // next set or invalidate; no view is updated.
      mDirtyFlags = 0;
    }
  }

  /**
   * The initializer runs after super(...) returns but before the rest of the constructor, whose
   * invalidateAll then replaces all-ones with 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
