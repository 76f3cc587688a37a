/*
 * Concrete fragment_reorder binding that finds five tagged views and the root, then tracks pending
 * work in mDirtyFlags. setViewModel and setVariable set bit 0 and request a rebind.
 * executeBindings clears the mask without touching any view, since nothing in this layout reads
 * the model, so the caller drives the list, button and progress state directly.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentReorderBindingImpl extends FragmentReorderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnReorder, 1);
    sViewsWithIds.put(R.id.imgBackArrow, 2);
    sViewsWithIds.put(R.id.rvReorder, 3);
    sViewsWithIds.put(R.id.txtSelectAll, 4);
    // Slots run 1 to 5 in this order, matching the casts in the private constructor; slot 0 is the
    // root, so mapBindings is sized 6.
    sViewsWithIds.put(R.id.LinearProgressIndicator, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentReorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentReorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bits 0 and 1; setViewModel later ORs in only bit 0, so for example 0x3 | 0x1 stays
      // 0x3.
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
    // Only id 19 is handled; other ids return false so the caller knows the variable was not
    // taken.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.orders.MyOrdersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.lulu.view.ui.orders.MyOrdersViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // requestRebind defers the work, so several sets before the next frame lead to a single
      // executeBindings.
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
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
