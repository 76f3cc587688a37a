/*
 * Fills a store-locator row from a StoreListModel by copying the item's name, address and distance
 * into three text views. setItem stores the model, sets dirty bit 0x1, notifies observers and asks
 * for a rebind. executeBindings later takes and clears the bits under the same lock and writes the
 * three texts when bit 0x1 or 0x2 is set. The constructor gets the five views from the row's tags,
 * clears those tags and starts invalidated, so the first pass writes the texts.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ItemStoreLocatorListBindingImpl extends ItemStoreLocatorListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemStoreLocatorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root ConstraintLayout and 1 to 4 are the bound views. With no id
    // map, every slot is filled from the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemStoreLocatorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix the view types. Slot 4 must be an AppCompatImageView and slots 1 to 3
    // TextViews, or construction throws ClassCastException. The 0 is the count of observed local
    // fields, which matches onFieldChange never reacting.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnDirection.setTag(null);
    this.txtDistance.setTag(null);
    this.txtStoreAddress.setTag(null);
    this.txtStoreName.setTag(null);
    setRootTag(root);
    // Runs after the views and tags are set up and leaves bit 0x2 set, so the first pass writes
    // the texts even if no item was ever given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the starting all-ones value becomes exactly 0x2 here.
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
    // Only the item variable is accepted. Any other id returns false and stores nothing.
    if (com.app.lulu.BR.item == variableId) {
      setItem((com.app.lulu.data.models.account.StoreListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.models.account.StoreListModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // mItem is already assigned above, so observers notified here and the rebind that follows both
    // see the new model.
    notifyPropertyChanged(com.app.lulu.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step. A setItem that runs during this pass sets its
    // bit again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String itemAddress = null;
    java.lang.String itemDistance = null;
    com.app.lulu.data.models.account.StoreListModel item = mItem;

    // 0x3 covers the setItem bit 0x1 and the invalidateAll bit 0x2. For example, flags 0x2 after
    // construction give 0x2 & 0x3 = 0x2, which is non-zero, so the texts are written.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves all three strings null, so the views get null text rather than keeping
      // earlier values.
      if (item != null) {
        // read item.name, item.address, item.distance
        itemName = item.getName();
        itemAddress = item.getAddress();
        itemDistance = item.getDistance();
      }
      TextViewBindingAdapter.setText(this.txtStoreName, itemName);
      TextViewBindingAdapter.setText(this.txtStoreAddress, itemAddress);
      TextViewBindingAdapter.setText(this.txtDistance, itemDistance);
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 before any
   * pass reads it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
