/*
 * Connects the inflated payment profile details layout to the thirty view fields its parent
 * binding class exposes. The constructor has mapBindings walk the root view into a 31-slot array.
 * It uses sViewsWithIds to decide which slot each view id fills, hands slots 1 to 30 to the
 * superclass, and keeps slot 0 as the root. No variables or observable fields are bound. The
 * dirty-flag methods therefore only record that a rebind is pending, and executeBindings clears
 * that record without touching any view.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentPaymentProfileDetailsBindingImpl extends FragmentPaymentProfileDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Each slot number must match the index
    // cast in the private constructor: for example, tvShippingTitle goes to slot 30 and becomes
    // the last AppCompatTextView argument. Changing one side alone hands the wrong view to a
    // field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.appCompatImageView, 2);
    sViewsWithIds.put(R.id.clBillingAddress, 3);
    sViewsWithIds.put(R.id.clCardDetails, 4);
    sViewsWithIds.put(R.id.clNoCards, 5);
    sViewsWithIds.put(R.id.clParent, 6);
    sViewsWithIds.put(R.id.clShippingAddress, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.imgBackArrow, 9);
    sViewsWithIds.put(R.id.ivCardType, 10);
    sViewsWithIds.put(R.id.ivEditBillingAddress, 11);
    sViewsWithIds.put(R.id.ivEditShippingAddress, 12);
    sViewsWithIds.put(R.id.linearBillingAddress, 13);
    sViewsWithIds.put(R.id.linearDetails, 14);
    sViewsWithIds.put(R.id.linearMainCard, 15);
    sViewsWithIds.put(R.id.linearProgressIndicator, 16);
    sViewsWithIds.put(R.id.linearShippingAddress, 17);
    sViewsWithIds.put(R.id.nestedScrollView, 18);
    sViewsWithIds.put(R.id.textView15, 19);
    sViewsWithIds.put(R.id.textView3, 20);
    sViewsWithIds.put(R.id.toolbarTitle, 21);
    sViewsWithIds.put(R.id.tvBillingAddress, 22);
    sViewsWithIds.put(R.id.tvBillingAddressName, 23);
    sViewsWithIds.put(R.id.tvBillingTitle, 24);
    sViewsWithIds.put(R.id.tvCardExpiryDate, 25);
    sViewsWithIds.put(R.id.tvCardHolderName, 26);
    sViewsWithIds.put(R.id.tvCardNumber, 27);
    sViewsWithIds.put(R.id.tvShippingAddress, 28);
    sViewsWithIds.put(R.id.tvShippingAddressName, 29);
    sViewsWithIds.put(R.id.tvShippingTitle, 30);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPaymentProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the array length: slot 0 for the root plus slots 1 to 30 from sViewsWithIds. A smaller
    // value would put the higher slots outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which fits onFieldChange never reacting to a
    // change. The casts must follow the superclass parameter order exactly.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]);
    // Slot 0 is the layout's outer ConstraintLayout. Its plain tag is reset, then setRootTag
    // stores this binding on the root so that a later bind on the same view can find it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once the fields and root tag are set, so hasPendingBindings reports true from
    // here until executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used in this class. It is written under the lock so that
      // hasPendingBindings and executeBindings read a consistent value.
      mDirtyFlags = 0x1L;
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

  /**
   * Stores nothing and reports true for every variableId, since this class keeps no variable
   * fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flags is its only work; with no binding expressions there are no view properties
   * to update.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor body runs; invalidateAll in the constructor then
   * replaces the value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
