/*
 * Backs ItemOfferShowMoreBinding by pulling the root ConstraintLayout and both arrow images out of
 * the inflated view and tracking whether a rebind is pending. The id map puts showMoreArrow at
 * slot 1 and showMoreArrowBackground at slot 2, which is the order the private constructor passes
 * them to the base class. setVariable sends id 7 to setItem, which stores the item, sets bit 0x1
 * and requests a rebind. executeBindings only resets the flags, all under synchronized(this).
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.app.lulu.R;
import com.app.lulu.data.models.offers.OffersModel.OfferProduct;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ItemOfferShowMoreBindingImpl extends ItemOfferShowMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings indexes cast in the private constructor, or the
    // two arrows would be swapped.
    sViewsWithIds.put(R.id.showMoreArrow, 1);
    sViewsWithIds.put(R.id.showMoreArrowBackground, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOfferShowMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at index 0, then the two id-mapped arrows at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOfferShowMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after capture, and setRootTag then records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 is the item bit 0x1 plus bit 0x2, which only this method sets.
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
    // Only id 7 is handled; any other id returns false without storing anything.
    if (7 == variableId) {
      setItem((OfferProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable OfferProduct item) {
    this.mItem = item;
    synchronized(this) {
      // Setting the same item again still sets the bit and schedules another pass.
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
      // The pass does nothing beyond clearing flags, so hasPendingBindings becomes false right
      // after it.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, and the constructor's invalidateAll then narrows them to 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
