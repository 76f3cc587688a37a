/*
 * Connects the fragment_filter layout to a ProductListViewModel. The constructor locates the views
 * by id, embeds the included price-filter binding, and creates two click wrappers that route back
 * into _internalCallbackOnClick. Changes are tracked in mDirtyFlags, where bit 0x1 marks a new
 * view model and 0x2 a full refresh. setViewModel and invalidateAll set those bits and request a
 * rebind, and executeBindings later clears them and applies the work. The included lytPrice
 * binding is invalidated, checked and executed together with this one, and it receives the same
 * lifecycle owner.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.app.lulu.R;
import com.app.lulu.view.ui.product_list.ProductListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentFilterBindingImpl extends FragmentFilterBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten binding slots in all. The include sits under the root (slot 0) and its binding
    // is stored in slot 5, which is why slot 5 is missing from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"layout_price_filter"},
        new int[] {5},
        new int[] {R.layout.layout_price_filter});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.btnProceed, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.imgBackArrow, 4);
    sViewsWithIds.put(R.id.rvFilterTitles, 6);
    sViewsWithIds.put(R.id.rvMultiSelectItems, 7);
    sViewsWithIds.put(R.id.toolbarTitle, 8);
    sViewsWithIds.put(R.id.txtClear, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a ten-element array indexed as in the
    // static tables, with slot 0 holding the root layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (LayoutPriceFilterBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Registers lytPrice as a child so the base class treats it as part of this binding.
    setContainedBinding(this.lytPrice);
    // Clears the tag that mapBindings used to find views, then tags the root with this binding so
    // it can be recovered from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
    // Ensures that the first executeBindings pass attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets both bits, 0x1 for the view model and 0x2 for a full refresh, replacing the all-ones
      // starting value.
      mDirtyFlags = 0x3L;
    }
    lytPrice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included price layout counts as well, even when this binding's own flags
    // are clear.
    if (lytPrice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 19 is accepted. Any other id returns false, telling the caller no field here took
    // the value.
    if (19 == variableId) {
      setViewModel((ProductListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProductListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    lytPrice.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * The layout watches no observable fields (local field count 0), so every change notice is
   * ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets under the lock, so a concurrent setViewModel sets its bit
      // again for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full refresh. After setViewModel alone the flags are 0x1,
    // 0x1 & 0x2 is 0, and this block is skipped. That is fine because the callbacks read
    // mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imgBackArrow.setOnClickListener(mCallback1);
      this.txtClear.setOnClickListener(mCallback2);
    }
    // Runs the included layout's pending bindings after this binding's own.
    executeBindingsOn(lytPrice);
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    ProductListViewModel viewModel = mViewModel;
    // Clicks that arrive before a view model is set, or after it is set to null, do nothing.
    if (viewModel == null) return;
    switch(sourceId) {
      case 1:
        viewModel.onBackArrowClicked();
        break;
      case 2:
        viewModel.onClearClicked();
        break;
    }
  }

  /**
   * Set to 0x3 by invalidateAll at the end of the constructor. Bit 0x1 means a new view model and
   * bit 0x2 a full refresh.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
