/*
 * Concrete binding for item_previously_ordered that declares no variables and writes no view
 * values. Its only work is bookkeeping: invalidateAll and the initial -1 set the dirty flags, and
 * executeBindings clears them. The image and name views are matched by resource id and exposed for
 * callers to fill.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemPreviouslyOrderedBindingImpl extends ItemPreviouslyOrderedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The image and text are matched by resource id into slots 1 and 2; the card root reaches slot
    // 0 through its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPreviouslyOrdered, 1);
    sViewsWithIds.put(R.id.tvItemName, 2);
  }

  private long mDirtyFlags = -1L;
  public ItemPreviouslyOrderedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, matching the card, image and text casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPreviouslyOrderedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root tag is cleared, since the other two views were found by id.
    this.cvPreviouslyOrdered.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks a full invalidation, the only reason this binding has to
        // rebind.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false afterwards, even though no view
      // is written.
      mDirtyFlags = 0;
    }
  }
}
