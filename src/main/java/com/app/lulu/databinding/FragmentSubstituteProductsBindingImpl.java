/*
 * Concrete binding for the substitute-products layout, which has no variables. mapBindings
 * collects the views into a slot array, and the private constructor passes them up, clears the
 * tags on the views found by tag and schedules the first bind. Pending work lives in mDirtyFlags
 * under this object's lock. invalidateAll sets bit 0x1, and executeBindings consumes the mask.
 * When that bit is set, it adds top inset padding to the app bar and bottom inset padding to
 * constraintLayout3.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class FragmentSubstituteProductsBindingImpl extends FragmentSubstituteProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views located by id take slots 3 to 9; slots 0 to 2 (root, app bar, constraintLayout3) are
   * found by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_back_arrow, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.progressIndicator, 5);
    sViewsWithIds.put(R.id.rvSubstitute, 6);
    sViewsWithIds.put(R.id.clNodata, 7);
    sViewsWithIds.put(R.id.appCompatImageView, 8);
    sViewsWithIds.put(R.id.textView22, 9);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentSubstituteProductsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array length, covering slots 0 through 9, the highest index the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSubstituteProductsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes constraintLayout3 and slot 7 becomes clNodata; both are ConstraintLayouts, so
    // these indices must stay paired with the matching parameters.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatImageView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearProgressIndicator) bindings[5]
        , (RecyclerView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (TextView) bindings[4]
        );
    // Tags are cleared only on the app bar, constraintLayout3 and the root, the views found by
    // tag.
    this.appBarLayout.setTag(null);
    this.constraintLayout3.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones mask with 0x1, the single bit executeBindings tests.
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
    // Takes and zeroes the mask under the lock, so an invalidation that arrives while the padding
    // is applied is not lost. For example, 0x1 applies both paddings once, and a later call with
    // no invalidation reads 0 and does nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
        BindingAdaptersKt.setBottomInsetPadding(this.constraintLayout3, true);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
