/*
 * Connects a single coupon code row to its seven typed views: a LinearLayout for the valid-from
 * block and six TextViews for the code, description, dash line and dates. The root
 * ConstraintLayout is kept privately. There are no variables or observed fields. A dirty-flag
 * word, guarded by this object's lock, is set by invalidateAll from the constructor and cleared by
 * executeBindings.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.app.lulu.R;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ItemCouponCodeSingleBindingImpl extends ItemCouponCodeSingleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this order, so constraintValidFrom is 1 and tvValidToDate is 7.
    sViewsWithIds.put(R.id.constraintValidFrom, 1);
    sViewsWithIds.put(R.id.tvCouponCode, 2);
    sViewsWithIds.put(R.id.tvCouponCodeDesc, 3);
    sViewsWithIds.put(R.id.tvDashLine, 4);
    sViewsWithIds.put(R.id.tvValidFromDate, 5);
    sViewsWithIds.put(R.id.tvValidFromText, 6);
    sViewsWithIds.put(R.id.tvValidToDate, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCouponCodeSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemCouponCodeSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is cast to LinearLayout even though its id is constraintValidFrom, so the layout
    // must declare that view as a LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    // The root cast requires a ConstraintLayout at the top of the layout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the single dirty bit before requestRebind schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings.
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
      // Clears the flag without writing any coupon text or dates.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x1 when the constructor body calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
