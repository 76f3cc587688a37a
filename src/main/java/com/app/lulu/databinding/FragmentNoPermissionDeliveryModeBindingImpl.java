/*
 * Binds the delivery-mode layout to a LocationCitiesViewModel with one two-way path: text typed
 * into the txtArea EditText is pushed into the view model's delivery area input. mapBindings finds
 * eleven views by id plus the root ConstraintLayout, and the constructor passes them to the base
 * class. setViewModel only stores the model and schedules a rebind. The first executeBindings
 * attaches the text watcher once. The listener reads mViewModel on every text change, so swapping
 * the view model needs no new watcher.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.app.lulu.R;
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentNoPermissionDeliveryModeBindingImpl extends FragmentNoPermissionDeliveryModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 11 must match the casts in the private constructor. Reordering a put here
    // without also changing that cast list would cast the wrong view.
    sViewsWithIds.put(R.id.btnSubmit, 1);
    sViewsWithIds.put(R.id.cslRoot, 2);
    sViewsWithIds.put(R.id.cslSelectArea, 3);
    sViewsWithIds.put(R.id.cslSelectCity, 4);
    sViewsWithIds.put(R.id.imageView18, 5);
    sViewsWithIds.put(R.id.progressIndicator, 6);
    sViewsWithIds.put(R.id.rvAddress, 7);
    sViewsWithIds.put(R.id.rvAreas, 8);
    sViewsWithIds.put(R.id.rvCities, 9);
    sViewsWithIds.put(R.id.txtArea, 10);
    sViewsWithIds.put(R.id.txtCity, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private final androidx.databinding.InverseBindingListener txtAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed area text back to viewModel.getDeliveryAreasInput.
      LocationCitiesViewModel viewModel = mViewModel;
      // Text changes made while no view model is set are dropped, not stored.
      if (viewModel != null) {
        viewModel.getDeliveryAreasInput().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtArea));
      }
    }
  };

  /**
   * Stays false until the first executeBindings. It makes sure the watcher is attached only once,
   * even though executeBindings runs on every rebind.
   */
  private boolean mTextWatchersSet;

  public FragmentNoPermissionDeliveryModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentNoPermissionDeliveryModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Id 19 is the only variable this layout accepts. Other ids leave the binding unchanged and
    // return false.
    if (19 == variableId) {
      setViewModel((LocationCitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LocationCitiesViewModel viewModel) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    if (!mTextWatchersSet) {
      // The three nulls leave the before, on and after text hooks empty. Only the inverse listener
      // is attached, and it runs txtAreaandroidTextAttrChanged when the text changes.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtArea, null, null, null, txtAreaandroidTextAttrChanged);
      mTextWatchersSet = true;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
