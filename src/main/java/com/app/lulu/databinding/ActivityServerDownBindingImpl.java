/*
 * Binds the server-down layout by taking the root ConstraintLayout and the retry button from the
 * mapped view array, and forwards retry clicks to ServerDownViewModel.onRetryClicked. A dirty bit
 * mask, read and written under the object's lock, tells executeBindings what to apply.
 * invalidateAll sets both bits and setViewModel sets only bit 0x1. Only bit 0x2 leads to the click
 * listener being attached.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ActivityServerDownBindingImpl extends ActivityServerDownBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is located by id. The button in slot 1 is matched through its tag, which the
    // constructor clears.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityServerDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 2 slots: slot 0 is the root layout and slot 1 is the retry button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityServerDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]);
    this.btnRetry.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
    // Called last in the constructor, so the first pass runs with mask 0x3 and attaches the retry
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 19 is accepted, and any other id returns false. For id 19, a value of the
    // wrong type throws ClassCastException from the cast.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.server_down.ServerDownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.lulu.view.ui.server_down.ServerDownViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a setViewModel that arrives during the
      // pass sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnRetry.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.app.lulu.view.ui.server_down.ServerDownViewModel viewModel = mViewModel;
    // The view model is read at click time, so replacing it needs no rebinding of the listener.
    // With no view model set, the click is dropped.
    if (viewModel != null) {
      viewModel.onRetryClicked();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
