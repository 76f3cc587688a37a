/*
 * Wraps an inflated cancelled-product row in eleven typed views and holds one CancelRecords item.
 * setVariable routes variable id 7 to setItem. setItem stores the record, marks bit 0x1 dirty
 * under this object's lock and schedules a rebind. invalidateAll marks both bits. executeBindings
 * clears all bits without reading the item or writing to a view, so the stored record only changes
 * the pending state that hasPendingBindings reports.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.app.lulu.R;
import com.app.lulu.data.models.orders.details.CancelRecords;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ItemCancelledProductsBindingImpl extends ItemCancelledProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 11 follow this order, so bindings[2] is itemImg and bindings[11] is
    // viewVegBorder.
    sViewsWithIds.put(R.id.cardRoot, 1);
    sViewsWithIds.put(R.id.itemImg, 2);
    sViewsWithIds.put(R.id.itemQuantity, 3);
    sViewsWithIds.put(R.id.quantity, 4);
    sViewsWithIds.put(R.id.txtItem, 5);
    sViewsWithIds.put(R.id.txtPriceNew, 6);
    sViewsWithIds.put(R.id.txtPriceOld, 7);
    sViewsWithIds.put(R.id.txtQty, 8);
    sViewsWithIds.put(R.id.viewSeparator4, 9);
    sViewsWithIds.put(R.id.viewVeg, 10);
    sViewsWithIds.put(R.id.viewVegBorder, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCancelledProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 plus eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemCancelledProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that id in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]);
    // The root is a ConstraintLayout kept privately, separate from cardRoot in slot 1.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets bit 0x1, the one setItem sets, plus bit 0x2, which no other method here sets.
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
    // Only id 7 is accepted. For any other id the method returns false and leaves the item
    // unchanged. A value that is not a CancelRecords fails the cast with a ClassCastException.
    if (7 == variableId) {
      setItem((CancelRecords) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable CancelRecords item) {
    // The item is stored outside the lock; only the flag update is synchronized.
    this.mItem = item;
    synchronized(this) {
      // OR keeps any bits already pending, so after invalidateAll the flags stay 0x3 instead of
      // dropping to 0x1.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with zero local fields, so it registers no observable to report
    // changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears both bits at once. A setItem call that arrives after this sets 0x1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x3 when the constructor body calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
