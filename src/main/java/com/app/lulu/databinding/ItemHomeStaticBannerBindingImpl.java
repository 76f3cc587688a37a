/*
 * Connects the static banner layout to its data: the constructor gathers the views into an array
 * by slot, hands them to the base class and queues a first full bind. setAdapter and setItem store
 * their value, raise a dirty bit and request a rebind. executeBindings then loads the item's image
 * into ivLargeBanner and, only on a full rebind, attaches the single click listener. A tap runs
 * _internalCallbackOnClick with the current item and adapter.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ItemHomeStaticBannerBindingImpl extends ItemHomeStaticBannerBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take slots
   * 1 to 18 and mapBindings needs 19 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageFour, 1);
    sViewsWithIds.put(R.id.imageOne, 2);
    sViewsWithIds.put(R.id.imageThree, 3);
    sViewsWithIds.put(R.id.imageTwo, 4);
    sViewsWithIds.put(R.id.ivFirstSmallBanner, 5);
    sViewsWithIds.put(R.id.ivLargeBanner, 6);
    sViewsWithIds.put(R.id.ivSecondSmallBanner, 7);
    sViewsWithIds.put(R.id.recyclerHomeRoundCategories, 8);
    sViewsWithIds.put(R.id.recyclerHomeStories, 9);
    sViewsWithIds.put(R.id.recyclerProducts, 10);
    sViewsWithIds.put(R.id.recyclerviewPagerIndicator, 11);
    sViewsWithIds.put(R.id.rvBrands, 12);
    sViewsWithIds.put(R.id.rvOnlineSuperMarket, 13);
    sViewsWithIds.put(R.id.rvTopDealsDiscounts, 14);
    sViewsWithIds.put(R.id.rvTripleBanner, 15);
    sViewsWithIds.put(R.id.rvTwoBanner, 16);
    sViewsWithIds.put(R.id.singleBanner, 17);
    sViewsWithIds.put(R.id.viewPagerBanner, 18);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // the banner's tap, handed to _internalCallbackOnClick
  private final android.view.View.OnClickListener mCallback;

  public ItemHomeStaticBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ItemHomeStaticBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot fixed in sViewsWithIds, so a change of view type or slot must be
    // matched here; the 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to recognize the root; setRootTag then records this binding
    // on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Built once with source id 1 and kept for the binding's life, so a new item or adapter never
    // needs a new listener.
    mCallback = new com.app.lulu.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 sets all three bits: 0x1 adapter, 0x2 item, 0x4 full rebind; only invalidateAll raises
      // 0x4.
      mDirtyFlags = 0x7L;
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
    // Any other id returns false, telling the caller the variable is not part of this layout; a
    // value of the wrong type throws ClassCastException.
    if (1 == variableId) {
      setAdapter((com.app.lulu.view.ui.home.adapters.HomeMainAdapter) variable);
    }
    else if (7 == variableId) {
      setItem((com.app.lulu.data.models.home.HomeModels.HomeStaticBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeStaticBanner item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so only the setters and invalidateAll can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during the bind raises its bit
    // for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.lulu.data.models.home.HomeModels.HomeStaticBanner item = mItem;
    // the banner's picture on ivLargeBanner: 0x2 is the item bit, 0x4 a full rebind
    if ((dirtyFlags & 0x6L) != 0) {
      com.app.lulu.utils.BindingAdaptersKt.loadImage(this.ivLargeBanner, item != null ? item.getImage() : null);
    }
    // Example: setItem alone leaves 0x2, so 0x2 & 0x6 reloads the image while 0x2 & 0x4 is 0 and
    // the listener stays; setAdapter alone leaves 0x1, which matches neither test.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivLargeBanner.setOnClickListener(mCallback);
    }
  }

  // a tap on the banner hands the item to the adapter's click listener, read at click time
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.app.lulu.data.models.home.HomeModels.HomeStaticBanner item = mItem;
    com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
    if (adapter != null && adapter.getClickListener() != null) {
      adapter.getClickListener().invoke(item);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
