/*
 * Concrete binding that copies a VariantListModel into the item_plp_variant views. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, when a relevant bit is set, reads the price, selected flag
 * and drop-down name from the model and writes them to the views. The one selected value drives
 * both the selection area and the RadioButton's checked state, so the two stay in step.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPlpVariantBindingImpl extends ItemPlpVariantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no included layouts and no id map, mapBindings locates every view through its binding
    // tag.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation; starting at -1 sets every bit, so the
   * first pass always runs.
   */
  private long mDirtyFlags = -1L;
  public ItemPlpVariantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root, 1 selection area, 2 RadioButton, 3 price TextView, matching the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPlpVariantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        );
    // Clears the tags mapBindings used to find the views, now that the views are held in fields.
    this.clRoot.setTag(null);
    this.clSelectionArea.setTag(null);
    this.textView48.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the views reflect the model only once pending bindings execute.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because a full invalidation already covers every other reason
        // to rebind.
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
    // Only id 7 is handled, and it goes to setItem; any other id returns false so the caller knows
    // this binding did not take it.
    if (7 == variableId) {
      setItem((com.app.lulu.data.models.product_lists.VariantListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.models.product_lists.VariantListModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: after a bind leaves mDirtyFlags at 0, setItem makes it 0x1, and 0x1 & 0x3 is
      // nonzero, so the next executeBindings refreshes all four view values.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 7 are told before the rebind is scheduled.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen inside the lock, so a setItem arriving during the bind sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemFinalPrice = null;
    boolean itemSelected = false;
    java.lang.String itemDropDownName = null;
    com.app.lulu.data.models.product_lists.VariantListModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the price and name null and selected false, so the radio ends up
        // unchecked with null text.
        if (item != null) {
          // read item.finalPrice
          itemFinalPrice = item.getFinalPrice();
          // read item.selected
          itemSelected = item.getSelected();
          // read item.dropDownName
          itemDropDownName = item.getDropDownName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.app.lulu.utils.BindingAdaptersKt.isVariantSelected(this.clSelectionArea, itemSelected);
      com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.textView48, itemFinalPrice);
      // The selected value that also went to the selection area checks or unchecks the RadioButton
      // here.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvType, itemSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemDropDownName);
    }
  }
}
