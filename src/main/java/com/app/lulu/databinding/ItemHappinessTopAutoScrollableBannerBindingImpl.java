/*
 * Supplies the concrete binding for the auto-scrolling top banner item. The constructor maps the
 * root and the image view into a two-slot array and passes them to the base class. setItem stores
 * a ScrollingBanner, sets a dirty bit and requests a rebind. The binding pass snapshots and clears
 * the dirty bits under a lock, then passes the banner's url, or null, to the image loader.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.loyalty.ScrollingBanner;
import com.app.lulu.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemHappinessTopAutoScrollableBannerBindingImpl extends ItemHappinessTopAutoScrollableBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views: both views carry expressions or are the root, so both are found by their
    // binding tags.
    sViewsWithIds = null;
  }

  public ItemHappinessTopAutoScrollableBannerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root, 1 for the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHappinessTopAutoScrollableBannerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, exposed as layoutRoot; slot 1 is the banner image.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tags used for mapping, leaving the views' tags free.
    this.ivScrollableBanner.setTag(null);
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Requests the first rebind, so the image loader runs once even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone forces a pass, and the 0x3 mask in executeBindings matches it.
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
    // Only variable id 7 is routed to setItem; any other id returns false.
    if (7 == variableId) {
      setItem((ScrollingBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ScrollingBanner Item) {
    // The field is assigned before the flag is set, so a binding pass that sees the flag also sees
    // the new item.
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending full rebind: after construction flags are 0x2, and setItem makes them
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers that property 7 changed, then asks for a rebind.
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
      // Copying then zeroing under the lock means a setItem made during the pass sets its bit
      // again and is handled on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String urlItem = null;
    ScrollingBanner item = mItem;

    // Either bit triggers the read: 0x1, 0x2 or 0x3 combined with 0x3 is non-zero, while 0 skips
    // everything.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves urlItem null, and the loader below is still called with it.
                if (item != null) {
                    // read item.url
                    urlItem = item.getUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdaptersKt.loadImage(this.ivScrollableBanner, urlItem);
    }
  }
  // dirty flag: bit 0 (0x1L) is item, bit 1 (0x2L) forces a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
