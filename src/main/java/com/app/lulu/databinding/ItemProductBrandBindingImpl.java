/*
 * Concrete binding for item_product_brand that shows a facet value's name and switches the root
 * background according to its selected flag. setItem ORs bit 0x1 into mDirtyFlags and requests a
 * rebind, and invalidateAll resets the flags to 0x4. executeBindings snapshots and clears the
 * flags under the lock, then reads the item and writes the text and background. setListener only
 * stores the listener in mListener.
 */
package com.app.lulu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemProductBrandBindingImpl extends ItemProductBrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, both views are found through their binding tags.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new item and 0x4 a full invalidation; -1 forces the first pass.
   */
  private long mDirtyFlags = -1L;
  public ItemProductBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 the root layout and 1 the text, in the order the private constructor passes
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemProductBrandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.txtListItem.setTag(null);
    this.vegetableList.setTag(null);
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
    // Id 7 goes to setItem and id 10 to setListener; any other id returns false.
    if (7 == variableId) {
      setItem((com.app.lulu.data.remote.responses.product_list.ProductListResponse.Facet.Value) variable);
    }
    else if (10 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.remote.responses.product_list.ProductListResponse.Facet.Value Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: from a clean state setItem leaves 0x1, and 0x1 & 0x5 is nonzero, so the next bind
      // rewrites the text and background.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen inside the lock, so a setItem that arrives during this bind
      // marks the binding dirty again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.app.lulu.data.remote.responses.product_list.ProductListResponse.Facet.Value item = mItem;
    java.lang.Boolean itemSelected = null;
    Drawable vegetableListAndroidBackgroundDrawableForeground = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemSelected = false;

    // Mask 0x5 joins the item bit 0x1 and the full-invalidation bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {


        // A null item leaves name and selected null; safeUnbox then turns the null Boolean into
        // false, so the unselected background is used.
        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.selected
          itemSelected = item.getSelected();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected)
        androidxDatabindingViewDataBindingSafeUnboxItemSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected);
      if((dirtyFlags & 0x5L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxItemSelected) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected) ? R.drawable.bg_product_brand : R.drawable.side_curved_medium
        vegetableListAndroidBackgroundDrawableForeground = androidx.appcompat.content.res.AppCompatResources.getDrawable(vegetableList.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemSelected ? R.drawable.bg_product_brand : R.drawable.side_curved_medium);
    }
    // Example: an item with selected true and a name gets that name as text and bg_product_brand
    // as background; selected false or null gets side_curved_medium.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListItem, itemName);
      // The drawable is resolved anew on every pass through AppCompatResources, using the root's
      // context.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vegetableList, vegetableListAndroidBackgroundDrawableForeground);
    }
  }
}
