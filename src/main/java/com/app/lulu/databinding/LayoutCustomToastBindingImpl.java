/*
 * Looks up the custom toast's card container and message text by id and hands them to the base
 * binding. The root ConstraintLayout is kept only to clear its tag. No values are bound:
 * setVariable ignores its input, and executeBindings just clears the flag that invalidateAll set.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import com.app.lulu.R;
import com.google.android.material.card.MaterialCardView;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class LayoutCustomToastBindingImpl extends LayoutCustomToastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // cl_customToastContainer takes slot 1 and tv_message slot 2. The constructor casts them to
    // MaterialCardView and AppCompatTextView in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_customToastContainer, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutCustomToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the highest mapped slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutCustomToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Changing either view's class in the layout without changing its cast makes construction
    // throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true until the requested pass runs.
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
    boolean variableSet = true;
    // True whatever the id, and the value is dropped.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock matches invalidateAll, which sets the flag under the same lock, so a
    // flag set after this reset survives.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Set to 0x1 by invalidateAll before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
