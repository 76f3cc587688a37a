/*
 * Concrete binding for the price filter layout, which has several top-level views instead of a
 * single root, so its constructor takes a View array. With no id map, mapBindings places views
 * into eight slots by their binding tags. Slots 0 to 7 are cast in order to a reset button, a
 * Group, a RangeSlider and five TextViews for the base class. Only root[0] is passed up as the
 * root, and each mapped view's tag is cleared before setRootTag records this binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class LayoutPriceFilterBindingImpl extends LayoutPriceFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LayoutPriceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Size 8 is one more than index 7, the last slot cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutPriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Only root[0] reaches the base class as its root view. The whole array goes to setRootTag
    // below.
    super(bindingComponent, root[0], 0
        , (com.google.android.material.button.MaterialButton) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (com.google.android.material.slider.RangeSlider) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    // Clears the tag that each mapped view carried, now that every view is held in a field.
    this.btnReset.setTag(null);
    this.grpPrice.setTag(null);
    this.sliderPrice.setTag(null);
    this.txtLabelChooseRange.setTag(null);
    this.txtLabelMax.setTag(null);
    this.txtLabelMin.setTag(null);
    this.txtMax.setTag(null);
    this.txtMin.setTag(null);
    // The array overload tags each top-level view with this binding, not just root[0].
    setRootTag(root);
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
      // The check and the writes in invalidateAll and executeBindings share the instance lock.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at first, then narrowed to 0x1 by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
