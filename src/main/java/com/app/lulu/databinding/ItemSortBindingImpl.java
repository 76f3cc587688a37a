/*
 * Shows the name of a ProductListResponse.Sort value in the layout's TextView. A caller sets the
 * item through setVariable with BR.item, which stores it, marks the dirty flag and requests a
 * rebind. executeBindings then clears the flag and writes the item's name into the text view, or
 * null when there is no item.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ItemSortBindingImpl extends ItemSortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Stays null until setVariable receives BR.item.
   */
  @Nullable
  private com.app.lulu.data.remote.responses.product_list.ProductListResponse.Sort mItem;

  public ItemSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id is refused with false and leaves the flag untouched. A value of another type
    // passed for BR.item throws ClassCastException at the cast.
    if (com.app.lulu.BR.item != variableId) return false;
    mItem = (com.app.lulu.data.remote.responses.product_list.ProductListResponse.Sort) variable;
    synchronized(this) {
      // OR-ing keeps any bit that is already pending instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The text is written on every pass, whichever bits were set. For example, a Sort whose
    // getName returns Price makes the TextView show Price.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItem != null ? mItem.getName() : null);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
