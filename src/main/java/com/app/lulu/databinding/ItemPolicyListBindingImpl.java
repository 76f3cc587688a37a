/*
 * Concrete binding for item_policy_list that shows the separator line only while the bound policy
 * is selected. The item's selected value is an ObservableBoolean, so executeBindings registers it
 * as local field 0. Its later changes come back through onFieldChange and onChangeItemSelected,
 * which set a dirty bit, while setItem and invalidateAll set bits of their own. Each bind
 * snapshots and clears the bits under the lock, re-reads the selected value and sets the line to
 * VISIBLE or GONE.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemPolicyListBindingImpl extends ItemPolicyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the title is matched by resource id, into slot 2; the root and line are found through
    // their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_policy_title, 2);
  }

  /**
   * Bits: 0x1 the selected observable changed, 0x2 a new item, 0x4 a full invalidation; -1 forces
   * the first pass.
   */
  private long mDirtyFlags = -1L;
  public ItemPolicyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPolicyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the slot that updateRegistration(0, ...) uses for the
    // selected observable.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.clRoot.setTag(null);
    // The title keeps its tag untouched because it was found by id, not by tag.
    this.viewLine.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only id 7 is handled, and it goes to setItem; other ids return false.
    if (7 == variableId) {
      setItem((com.app.lulu.view.ui.seller.model.SellerDetailsModels.PolicyList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.view.ui.seller.model.SellerDetailsModels.PolicyList Item) {
    this.mItem = Item;
    synchronized(this) {
      // Uses 0x2, separate from the 0x1 set when the observable itself flips, though either one
      // triggers the same recomputation.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field and holds item.selected.
        return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
    // A fieldId of 0 is the whole-object change an ObservableBoolean reports on set; returning
    // true asks the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags inside the lock means a change that arrives mid-bind marks
      // the binding dirty again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.lulu.view.ui.seller.model.SellerDetailsModels.PolicyList item = mItem;
    androidx.databinding.ObservableBoolean itemSelected = null;
    boolean itemSelectedGet = false;
    int viewLineVISIBILITYViewGoneViewVISIBLE = 0;

    // Mask 0x7 covers all three bits, so an item swap, a flip of the observable or a full
    // invalidation each recompute the visibility.
    if ((dirtyFlags & 0x7L) != 0) {


        if (item != null) {
          // read item.selected
          itemSelected = item.getSelected();
        }
        // Registers the current observable so its later set calls reach onFieldChange; with a null
        // item this passes null.
        updateRegistration(0, itemSelected);


        if (itemSelected != null) {
          // read item.selected.get()
          itemSelectedGet = itemSelected.get();
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(itemSelectedGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read item.selected.get() ? View.VISIBLE : View.GONE
        viewLineVISIBILITYViewGoneViewVISIBLE = ((itemSelectedGet) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: the observable flips to true, onChangeItemSelected sets 0x1, 0x1 & 0x7 is
      // nonzero, and the line becomes VISIBLE; a null item or null observable leaves
      // itemSelectedGet false and the line GONE.
      this.viewLine.setVisibility(viewLineVISIBILITYViewGoneViewVISIBLE);
    }
  }
}
