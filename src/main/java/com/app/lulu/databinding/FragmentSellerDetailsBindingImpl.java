/*
 * Concrete binding for the seller details layout. A 41-slot array from mapBindings supplies every
 * view handle of the abstract base, plus the root coordinator kept here. The dirty-flag word
 * starts all ones, and the constructor's invalidateAll narrows it to 0x2 and requests a rebind.
 * executeBindings then clears the word under the same lock and applies the top-inset adapter to
 * the app bar and the bottom-inset adapter to layoutLinear. Setting the view model only stores it,
 * so those two calls repeat only after another invalidateAll.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSellerDetailsBindingImpl extends FragmentSellerDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because no bound include layouts need resolving during mapping.
    sIncludes = null;
    // Covers slots 3 through 40. Slots 0 to 2 (root, appBarLayout, layoutLinear) are left out, and
    // those are the three views whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.app.lulu.R.id.back_arrow, 3);
    sViewsWithIds.put(com.app.lulu.R.id.txt_add_review, 4);
    sViewsWithIds.put(com.app.lulu.R.id.layout_search, 5);
    sViewsWithIds.put(com.app.lulu.R.id.img_search, 6);
    sViewsWithIds.put(com.app.lulu.R.id.tvSearch, 7);
    sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 8);
    sViewsWithIds.put(com.app.lulu.R.id.nestedScrollView, 9);
    sViewsWithIds.put(com.app.lulu.R.id.layout_header, 10);
    sViewsWithIds.put(com.app.lulu.R.id.layout_logo, 11);
    sViewsWithIds.put(com.app.lulu.R.id.image_logo, 12);
    sViewsWithIds.put(com.app.lulu.R.id.text_seller_name, 13);
    sViewsWithIds.put(com.app.lulu.R.id.text_seller_status, 14);
    sViewsWithIds.put(com.app.lulu.R.id.view1, 15);
    sViewsWithIds.put(com.app.lulu.R.id.layout_approval_delay, 16);
    sViewsWithIds.put(com.app.lulu.R.id.text_approval_delay, 17);
    sViewsWithIds.put(com.app.lulu.R.id.text_approval_delay_value, 18);
    sViewsWithIds.put(com.app.lulu.R.id.layout_approval_rate, 19);
    sViewsWithIds.put(com.app.lulu.R.id.text_approval_rate, 20);
    sViewsWithIds.put(com.app.lulu.R.id.text_approval_rate_value, 21);
    sViewsWithIds.put(com.app.lulu.R.id.layout_shipping_country, 22);
    sViewsWithIds.put(com.app.lulu.R.id.text_shipping_country, 23);
    sViewsWithIds.put(com.app.lulu.R.id.text_shipping_country_value, 24);
    sViewsWithIds.put(com.app.lulu.R.id.layout_registered_since, 25);
    sViewsWithIds.put(com.app.lulu.R.id.text_registered_since, 26);
    sViewsWithIds.put(com.app.lulu.R.id.text_registered_since_value, 27);
    sViewsWithIds.put(com.app.lulu.R.id.btn_view_all_products, 28);
    sViewsWithIds.put(com.app.lulu.R.id.layout_trending_now, 29);
    sViewsWithIds.put(com.app.lulu.R.id.text_trending_now, 30);
    sViewsWithIds.put(com.app.lulu.R.id.recycler_trending_now, 31);
    sViewsWithIds.put(com.app.lulu.R.id.layout_policy_list, 32);
    sViewsWithIds.put(com.app.lulu.R.id.recycler_policy_list, 33);
    sViewsWithIds.put(com.app.lulu.R.id.text_policy_data, 34);
    sViewsWithIds.put(com.app.lulu.R.id.layout_top_rated_products, 35);
    sViewsWithIds.put(com.app.lulu.R.id.text_top_rated_products, 36);
    sViewsWithIds.put(com.app.lulu.R.id.btn_see_all, 37);
    sViewsWithIds.put(com.app.lulu.R.id.recycler_top_rated_products, 38);
    sViewsWithIds.put(com.app.lulu.R.id.card_banner, 39);
    sViewsWithIds.put(com.app.lulu.R.id.image_banner, 40);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  /**
   * All ones at first, so hasPendingBindings is true from the start and stays true until the first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSellerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 41 is the array length: slot 0 for the root through slot 40 for the image banner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private FragmentSellerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. For example, btnSeeAll is passed
    // third but comes from slot 37, and btnViewAllProducts from slot 28.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[37]
        , (com.google.android.material.button.MaterialButton) bindings[28]
        , (androidx.cardview.widget.CardView) bindings[39]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[15]
        );
    // Only the three views absent from sViewsWithIds have their tags cleared; views found by id
    // keep whatever tag they have.
    this.appBarLayout.setTag(null);
    this.layoutLinear.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    // Links the root view to this binding, and only afterwards does invalidateAll queue the first
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shares this lock with executeBindings, so the write and the later read-and-clear cannot
    // interleave and lose a bit.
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
    // Only variable id 19 is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.seller.SellerDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.lulu.view.ui.seller.SellerDetailsViewModel ViewModel) {
    // Stores the reference only. It marks nothing dirty, and executeBindings never reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because zero local fields were registered, so no observed change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits set after this clear are kept for the next pass rather than lost.
      mDirtyFlags = 0;
    }
    // 0x2 is the only bit tested. After invalidateAll it is the only bit set, and the initial
    // all-ones value also contains it.
    if ((dirtyFlags & 0x2L) != 0) {
      com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
      com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.layoutLinear, true);
    }
  }
}
