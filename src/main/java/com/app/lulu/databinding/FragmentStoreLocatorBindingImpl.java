/*
 * Concrete binding for the store-locator layout. The public constructor collects the views into an
 * array by slot through mapBindings, and the private one passes them up, clears the tags on the
 * views found by tag and schedules a first bind. Pending work is the mDirtyFlags bit mask, guarded
 * by this object's lock: invalidateAll sets bit 0x2, and executeBindings takes and clears the
 * mask. When that bit is set, executeBindings adds top inset padding to the app bar and bottom
 * inset padding to the list. setViewModel only stores the reference and sets no dirty bit.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class FragmentStoreLocatorBindingImpl extends FragmentStoreLocatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the array slot for each view located by id: slots 3 to 6. Slots 0 to 2 (root, app bar,
   * list) are the views mapBindings finds by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_back_arrow, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.progressIndicator, 5);
    sViewsWithIds.put(R.id.map, 6);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentStoreLocatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length, covering slots 0 through 6, the highest index the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentStoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (FragmentContainerView) bindings[6]
        , (LinearProgressIndicator) bindings[5]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        );
    // Only the views found by tag (app bar, root, list) have their tags cleared; the views found
    // by id keep theirs.
    this.appBarLayout.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    // Attaches this binding to the root view so the same view can later be mapped back to it.
    setRootTag(root);
    // Schedules the first pass, so the inset padding is applied at the first pending bind even if
    // no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the initial all-ones mask becomes 0x2, the one bit
        // executeBindings tests.
        mDirtyFlags = 0x2L;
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
    // variable id of viewModel
    if (19 == variableId) {
      setViewModel((StoreLocatorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StoreLocatorViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and zeroes the mask under the lock, so a flag set while the padding is being applied
    // survives for the next pass. For example, mask 0x2 gives dirtyFlags 0x2 and the branch runs;
    // a second call with nothing invalidated reads 0 and does nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
        BindingAdaptersKt.setBottomInsetPadding(this.recyclerView, true);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
