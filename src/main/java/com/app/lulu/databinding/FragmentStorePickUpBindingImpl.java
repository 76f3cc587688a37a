/*
 * Concrete binding for the store pick-up layout, which has no variables. mapBindings fills an
 * array by slot, the private constructor hands the views to the superclass, clears the tags on the
 * views found by tag and schedules the first bind. mDirtyFlags, read and written under this
 * object's lock, records pending work. invalidateAll sets bit 0x1, and executeBindings consumes
 * the mask. When that bit is set, it applies bottom inset padding to both the no-stores panel and
 * the store list.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class FragmentStorePickUpBindingImpl extends FragmentStorePickUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views located by id fill slots 3 to 7; slots 0 to 2 hold the root, the list and the no-stores
   * panel, found by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.progressIndicator, 3);
    sViewsWithIds.put(R.id.appCompatImageView, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.textView3, 6);
    sViewsWithIds.put(R.id.textView15, 7);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentStorePickUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length, covering slots 0 through 7, the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentStorePickUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (Guideline) bindings[5]
        , (LinearProgressIndicator) bindings[3]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    // Tags are cleared only on the views found by tag: the no-stores panel, the root and the list.
    this.clNoStores.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvStorePickup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones mask with 0x1, the only bit executeBindings checks.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and zeroes the mask under the lock, so an invalidation that arrives during the padding
    // calls is kept for the next pass. For example, 0x1 runs both padding calls once, and a repeat
    // call reads 0 and skips them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdaptersKt.setBottomInsetPadding(this.clNoStores, true);
        BindingAdaptersKt.setBottomInsetPadding(this.rvStorePickup, true);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
