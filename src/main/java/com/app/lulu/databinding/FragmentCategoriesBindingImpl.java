/*
 * Concrete binding for the categories screen: it locates nine views, holds an optional
 * CategoriesViewModel and wires click listeners on the search bar, mic and QR icons to that view
 * model. Dirty bit 0x1 tracks the view model and bit 0x2 is set only by invalidateAll.
 * executeBindings snapshots and clears the flags and installs listeners only when bit 0x2 was in
 * the snapshot, which happens after invalidateAll, including the call in the constructor.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.app.lulu.R;
import com.app.lulu.view.ui.categories.CategoriesViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.imgMic, 3);
    sViewsWithIds.put(R.id.imgQrScan, 4);
    sViewsWithIds.put(R.id.imgSearch, 5);
    sViewsWithIds.put(R.id.layoutSearch, 6);
    sViewsWithIds.put(R.id.progressIndicator, 7);
    sViewsWithIds.put(R.id.rvCategories, 8);
    sViewsWithIds.put(R.id.toolbarTitle, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 plus the nine mapped ids at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets both bits, 0x1 for the view model and 0x2, the bit executeBindings checks before
      // installing click listeners; 0x3 is 0x1 | 0x2.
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
    // Only id 19 is accepted and routed to setViewModel with an unchecked cast, so a value of
    // another type throws ClassCastException here; any other id returns false.
    if (19 == variableId) {
      setViewModel((CategoriesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CategoriesViewModel viewModel) {
    // Setting the view model marks only bit 0x1, so the rebind it requests installs no listeners;
    // the ones from the constructor's invalidateAll stay in place.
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
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock so a flag set by another thread after this point is kept for
      // the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The search bar, mic and QR icons call the view model held when the click happens.
    if ((dirtyFlags & 0x2L) != 0) {
      this.layoutSearch.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSearchClicked(); });
      this.imgMic.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onMicClicked(); });
      this.imgQrScan.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onQrScanClicked(); });
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
