/*
 * Binds the sellers bottom-sheet layout. At construction it maps seventeen id-tagged views plus
 * the root into an array, hands the seventeen to the parent binding's fields and tags the root
 * with this binding. An item variable can be set through setItem or through setVariable with id 7.
 * Both paths record a dirty bit and request a rebind, and executeBindings later clears the bits.
 * The dirty-flag word mDirtyFlags is the shared state, and every method that touches it does so
 * under the instance lock.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class BottomSheetSellersBindingImpl extends BottomSheetSellersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so ids start
   * at 1; for example R.id.warrantyTitle goes to slot 17, which the constructor casts to TextView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAddOne, 1);
    sViewsWithIds.put(R.id.btnAddOneFixed, 2);
    sViewsWithIds.put(R.id.btnAddToCart, 3);
    sViewsWithIds.put(R.id.btnAddToCartFixed, 4);
    sViewsWithIds.put(R.id.btnDelete, 5);
    sViewsWithIds.put(R.id.btnDeleteFixed, 6);
    sViewsWithIds.put(R.id.btnMinusOne, 7);
    sViewsWithIds.put(R.id.btnMinusOneFixed, 8);
    sViewsWithIds.put(R.id.cardViewSellers, 9);
    sViewsWithIds.put(R.id.imageArrow, 10);
    sViewsWithIds.put(R.id.imgBackArrow, 11);
    sViewsWithIds.put(R.id.imgCart, 12);
    sViewsWithIds.put(R.id.recyclerSellers, 13);
    sViewsWithIds.put(R.id.tvSizeChart, 14);
    sViewsWithIds.put(R.id.txtSoldByValue, 15);
    sViewsWithIds.put(R.id.viewAllLayoutReview, 16);
    sViewsWithIds.put(R.id.warrantyTitle, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetSellersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root slot plus the 17 mapped ids, so the array indices line up with the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private BottomSheetSellersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]);
    // Slot 0 holds the layout root. Its tag is cleared after mapping has read it, and then
    // setRootTag links the root view to this binding.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves every dirty bit set and schedules a pass, so one pass is pending even if setItem is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets bit 0x1, which setItem also sets, and bit 0x2, which only this method sets.
      mDirtyFlags = 0x3L;
    }
    // Schedules executeBindings instead of running it now, so several setter calls in a row lead
    // to a single pass.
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
    // Any id other than 7 returns false and leaves mItem untouched; any object, including null, is
    // accepted for id 7.
    if (7 == variableId) {
      setItem((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable java.lang.Object item) {
    this.mItem = item;
    synchronized(this) {
      // OR-ing keeps bits already pending. For example, a setItem call right after invalidateAll
      // leaves 0x3, not 0x1, until executeBindings runs.
      mDirtyFlags |= 0x1L;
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
      // No view is written from mItem here; the pass only resets the flags, so hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at all ones, but the constructor's call to invalidateAll narrows it to 0x3 before the
   * binding is used.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
