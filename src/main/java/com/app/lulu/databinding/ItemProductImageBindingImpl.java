/*
 * Pushes the bound ImageUrl into the ZoomageView through the loadImage adapter. setItem and
 * invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind. Later,
 * executeBindings takes the flags, clears them, and when bit 0x1 or 0x2 was set it reads
 * item.getImageUrl() and hands the value to loadImage. The ImageUrl itself is not observed, so
 * changing its fields after setItem refreshes nothing until setItem or invalidateAll runs again.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemProductImageBindingImpl extends ItemProductImageBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // holds the local dirty flags, set to ALL_DIRTY initially.
  private long mDirtyFlags = -1L;

  public ItemProductImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two binding slots are used: index 0 is the root ConstraintLayout and index 1 is the
    // ZoomageView. No included layouts or id-only views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemProductImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 registers no observed objects, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.jsibbold.zoomage.ZoomageView) bindings[1]
        );
    this.imageLayout.setTag(null);
    this.imageView10.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (7 == variableId) {
      setItem((com.app.lulu.data.models.product_details.ImageUrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.models.product_details.ImageUrl Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImageUrl = null;
    com.app.lulu.data.models.product_details.ImageUrl item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves itemImageUrl null, and loadImage is still called with that null.
            if (item != null) {
              // read item.imageUrl
              itemImageUrl = item.getImageUrl();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imageView10, itemImageUrl);
    }
  }
}
