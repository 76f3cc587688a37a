/*
 * Maps the grocery basket layout's twelve views by id into slots 1 to 12, with the root
 * ConstraintLayout in slot 0, and passes them to the base binding. setItem stores a GroupedEntry,
 * sets dirty bit 0x1 and requests a rebind, and setVariable routes variable id 7 to it.
 * executeBindings only clears the flags, and the stored entry is read back through getItem.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class LayoutGroceryBasketBindingImpl extends LayoutGroceryBasketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots in the base constructor's parameter order, header first and the five images
    // last.
    sViewsWithIds.put(R.id.layoutHeader, 1);
    sViewsWithIds.put(R.id.txtLabelGrocery, 2);
    sViewsWithIds.put(R.id.txtDeliveryType, 3);
    sViewsWithIds.put(R.id.txtSlot, 4);
    sViewsWithIds.put(R.id.btnChange, 5);
    sViewsWithIds.put(R.id.txtGroceryTotal, 6);
    sViewsWithIds.put(R.id.txtTotalItems, 7);
    sViewsWithIds.put(R.id.imgItem1, 8);
    sViewsWithIds.put(R.id.imgItem2, 9);
    sViewsWithIds.put(R.id.imgItem3, 10);
    sViewsWithIds.put(R.id.imgItem4, 11);
    sViewsWithIds.put(R.id.imgItem5, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutGroceryBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the highest mapped slot, 12, plus one for the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutGroceryBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its declared type: slots 2 to 7 must be TextViews and 8 to 12
    // ImageViews, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, since the mapped views were found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 covers bit 0x1, which setItem also sets, and bit 0x2, which only this method sets.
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
    // Only id 7 is handled, and other ids return false. A non-null value of another type throws
    // ClassCastException at the cast.
    if (7 == variableId) {
      setItem((com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.GroupedEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.GroupedEntry item) {
    this.mItem = item;
    synchronized(this) {
      // ORed in, so a bit already set by invalidateAll survives until the next pass.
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
    // Resetting under the lock matches the locked writes in invalidateAll and setItem, so a bit
    // set after this reset waits for the next pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones at first; invalidateAll in the constructor sets it to 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
