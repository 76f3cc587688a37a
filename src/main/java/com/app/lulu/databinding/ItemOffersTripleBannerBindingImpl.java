/*
 * Implements ItemOffersTripleBannerBinding over a ConstraintLayout root with 18 id-mapped views.
 * The constructor maps the tree into 19 slots, casts slots 1 to 18 in parameter order, tags the
 * root and invalidates the binding. setVariable routes variable ids to setAdapter or setItem. Each
 * setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings then
 * clears the flags without pushing either value into a view.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ItemOffersTripleBannerBindingImpl extends ItemOffersTripleBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 18 follow the superclass constructor's parameter order, because bindings[i] is
    // cast to the i-th view argument; index 0 is reserved for the root.
    sViewsWithIds.put(R.id.imageFour, 1);
    sViewsWithIds.put(R.id.imageOne, 2);
    sViewsWithIds.put(R.id.imageThree, 3);
    sViewsWithIds.put(R.id.imageTwo, 4);
    sViewsWithIds.put(R.id.ivFirstSmallBanner, 5);
    sViewsWithIds.put(R.id.ivLargeBanner, 6);
    sViewsWithIds.put(R.id.ivSecondSmallBanner, 7);
    sViewsWithIds.put(R.id.recyclerHomeRoundCategories, 8);
    sViewsWithIds.put(R.id.recyclerOffersStories, 9);
    sViewsWithIds.put(R.id.recyclerOffersVerticalBanners, 10);
    sViewsWithIds.put(R.id.recyclerProducts, 11);
    sViewsWithIds.put(R.id.recyclerviewPagerIndicator, 12);
    sViewsWithIds.put(R.id.rvBrands, 13);
    sViewsWithIds.put(R.id.rvOnlineSuperMarket, 14);
    sViewsWithIds.put(R.id.rvTopDealsDiscounts, 15);
    sViewsWithIds.put(R.id.rvTripleBanner, 16);
    sViewsWithIds.put(R.id.rvTwoBanner, 17);
    sViewsWithIds.put(R.id.viewPagerBanner, 18);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOffersTripleBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root plus 18 id-mapped views, one more than the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ItemOffersTripleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.viewpager2.widget.ViewPager2) bindings[18]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag used while mapping, and setRootTag then stores this binding on the root for
    // later bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 sets three bits: 0x1 for the adapter, 0x2 for the item, and 0x4, which neither setter
      // raises.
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
    // Id 1 goes to setAdapter and id 7 to setItem; any other id returns false and leaves the
    // binding unchanged.
    if (1 == variableId) {
      setAdapter((java.lang.Object) variable);
    }
    else if (7 == variableId) {
      // The cast throws ClassCastException if the value is not an OffersTripleBanner; null passes
      // through the cast.
      setItem((com.app.lulu.data.models.offers.OffersModel.OffersTripleBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable java.lang.Object adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      // Bit 0x1 marks the adapter as changed, and OR keeps any other bits that are pending.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setItem(@Nullable com.app.lulu.data.models.offers.OffersModel.OffersTripleBanner item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0x2 marks the item; for example, calling setAdapter then setItem from clean flags
      // gives 0x1 | 0x2 = 0x3.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets all flags, for example 0x3 back to 0, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, and the constructor's invalidateAll narrows this to 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
