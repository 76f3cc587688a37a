/*
 * Fills the invite screen's view fields from an inflated hierarchy and applies the layout's only
 * binding expression, a top inset padding call on the app bar. The id table maps seventeen view
 * ids to slots 2 to 18. Slots 0 and 1 hold the root CoordinatorLayout and the app bar, which are
 * found by tag. The view model is stored but never read, so the only work executeBindings does is
 * the padding call on the first pass and after each invalidateAll.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.invite.InviteViewModel;

public class FragmentInviteBindingImpl extends FragmentInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the index in the bindings array where mapBindings puts the view with that id.
    sViewsWithIds.put(R.id.back_arrow, 2);
    sViewsWithIds.put(R.id.txt_invite, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.card_view_invite, 5);
    sViewsWithIds.put(R.id.img_contact, 6);
    sViewsWithIds.put(R.id.txt_invite_contacts, 7);
    sViewsWithIds.put(R.id.txt_invite_desc, 8);
    sViewsWithIds.put(R.id.view_find_contacts, 9);
    sViewsWithIds.put(R.id.txt_share_link, 10);
    sViewsWithIds.put(R.id.constraint_layout, 11);
    sViewsWithIds.put(R.id.view_copy, 12);
    sViewsWithIds.put(R.id.view_sms, 13);
    sViewsWithIds.put(R.id.img_sms, 14);
    sViewsWithIds.put(R.id.view_share, 15);
    sViewsWithIds.put(R.id.img_share, 16);
    sViewsWithIds.put(R.id.view_more, 17);
    sViewsWithIds.put(R.id.img_more, 18);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentInviteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen slots cover indices 0 to 18, which the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentInviteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, because nothing here registers a LiveData or observable.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.Button) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[13]
    );
    // Only the root and the app bar carry binding tags, so only these two tags are cleared.
    this.appBarLayout.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit this class ever sets, and it marks the padding call to run.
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
    // Any id other than 19 is declined and returns false.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.invite.InviteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InviteViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, since executeBindings never reads
    // mViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change notification is declined.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the constructor's invalidateAll leaves the flags at 0x2, so the first pass calls
    // setTopInsetPadding; later passes with no new invalidation skip it.
    if ((dirtyFlags & 0x2L) != 0) {

      BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
