/*
 * Concrete binding for the partner-offer row: it maps four views and, when the item changes, loads
 * the item's url into the banner image and its headline into tvHeadLine. setItem sets dirty bit
 * 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock, then updates both views together.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemPartnerOffersLoyaltyBindingImpl extends ItemPartnerOffersLoyaltyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tvContent is the only view found by id, in slot 3; executeBindings never writes to it.
    sViewsWithIds.put(R.id.tvContent, 3);
  }

  // bits of pending changes
  private long mDirtyFlags = -1L;

  public ItemPartnerOffersLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPartnerOffersLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the LinearLayout root, 1 the banner and 2 tvHeadLine; the arguments follow the
    // superclass parameter order, so slot 3 (tvContent) comes before slot 2.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.linearParent.setTag(null);
    this.scrollingBanner.setTag(null);
    this.tvHeadLine.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass binds the views even if setItem is never
    // called.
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
      setItem((com.app.lulu.data.models.loyalty.ScrollingBanner) variable);
    }
    else {
      // Any id other than 7 is rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.models.loyalty.ScrollingBanner Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so only setItem or invalidateAll lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so an item set during the pass is picked up by the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.lulu.data.models.loyalty.ScrollingBanner item = mItem;
    java.lang.String itemUrl = null;
    java.lang.String itemHeadline = null;

    // Mask 0x3 covers both bits; with a null item, url and headline stay null and are still passed
    // to both adapters below.
    if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.headline
                    itemHeadline = item.getHeadline();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.app.lulu.utils.BindingAdaptersKt.loadImage(this.scrollingBanner, itemUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadLine, itemHeadline);
    }
  }
}
