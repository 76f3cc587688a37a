/*
 * Concrete binding for the banner bottom sheet. It maps the root and seven id-tagged views into an
 * eight-slot array, passes the seven views to the parent's fields in slot order and tracks a
 * BannerBottomSheetViewModel variable. setViewModel, or setVariable with id 19, stores the model,
 * marks bit 0x1 dirty and requests a rebind; executeBindings only clears the flags. Each access to
 * mDirtyFlags happens under the instance lock.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.app.lulu.R;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class DialogBannerNewBottomSheetFragmentBindingImpl extends DialogBannerNewBottomSheetFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers come from this table. For example, R.id.btnDone lands in slot 2 and is cast to
    // MaterialButton in the constructor, so changing a number here means changing the matching
    // cast.
    sViewsWithIds.put(R.id.appCompatImageView4, 1);
    sViewsWithIds.put(R.id.btnDone, 2);
    sViewsWithIds.put(R.id.imageButtonClose, 3);
    sViewsWithIds.put(R.id.linearParent, 4);
    sViewsWithIds.put(R.id.myLinearLayout, 5);
    sViewsWithIds.put(R.id.tvContent, 6);
    sViewsWithIds.put(R.id.tvHeadLine, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogBannerNewBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 covers root slot 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogBannerNewBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that the mapping step read; setRootTag then links the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets both bits, 0x3, and asks for a pass, so one pass is pending even before a view model
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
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
    // Only id 19 is handled, and other ids return false. Null passes the cast, but a non-null
    // value of another class throws ClassCastException here.
    if (19 == variableId) {
      setViewModel((BannerBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BannerBottomSheetViewModel viewModel) {
    // A null model is stored as given. The OR below keeps bits already pending, so 0x3 stays 0x3
    // and 0x0 becomes 0x1.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
