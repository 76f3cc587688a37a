/*
 * Declares typed references to every view that the wishlist bottom sheet layout exposes by id, a
 * bindable view model slot, and the static factories that create or attach a binding. Inflate
 * overloads without a component fill in DataBindingUtil's default one and forward to deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_wishlist, and bind wraps a view already inflated from that layout. The
 * view model is written through the abstract setViewModel, whose implementation in
 * BottomSheetWishlistBindingImpl also schedules a rebind. It is read back through getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomSheetWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ConstraintLayout clAddNewWishList;

  @NonNull
  public final CoordinatorLayout clParent;

  @NonNull
  public final ConstraintLayout clWishlist;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final LinearProgressIndicator progressindicator;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextView tvSaveItemTo;

  @NonNull
  public final TextView tvaddNewWishlist;

  @NonNull
  public final View viewAddNew;

  /**
   * Kept in the base class so getViewModel can return it. It stays null until setViewModel is
   * called, and assigning it directly would skip the dirty flag and rebind that setViewModel
   * performs.
   */
  @Bindable
  protected WishlistBottomSheetViewModel mViewModel;

  /**
   * Called only by the subclass after it has located each view. Each reference is stored as a
   * final field, so callers can read them without null checks, as the NonNull annotations declare.
   */
  protected BottomSheetWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView5,
      MaterialButton btnCreate, MaterialButton btnDone, ConstraintLayout clAddNewWishList,
      CoordinatorLayout clParent, ConstraintLayout clWishlist, TextInputEditText etName,
      LinearProgressIndicator progressindicator, RecyclerView rvWishList,
      TextInputLayout textInputLayoutName, TextView tvSaveItemTo, TextView tvaddNewWishlist,
      View viewAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.btnCreate = btnCreate;
    this.btnDone = btnDone;
    this.clAddNewWishList = clAddNewWishList;
    this.clParent = clParent;
    this.clWishlist = clWishlist;
    this.etName = etName;
    this.progressindicator = progressindicator;
    this.rvWishList = rvWishList;
    this.textInputLayoutName = textInputLayoutName;
    this.tvSaveItemTo = tvSaveItemTo;
    this.tvaddNewWishlist = tvaddNewWishlist;
    this.viewAddNew = viewAddNew;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null leaves no
   * LiveData to read, so the next bind writes null text into the name field.
   */
  public abstract void setViewModel(@Nullable WishlistBottomSheetViewModel viewModel);

  @Nullable
  public WishlistBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not use the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWishlistBinding>inflateInternal(inflater, R.layout.bottom_sheet_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and gets no
    // layout params from a parent; the caller must attach it.
    return ViewDataBinding.<BottomSheetWishlistBinding>inflateInternal(inflater, R.layout.bottom_sheet_wishlist, null, false, component);
  }

  public static BottomSheetWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, so pass only a root
    // inflated from bottom_sheet_wishlist.
    return (BottomSheetWishlistBinding)bind(component, view, R.layout.bottom_sheet_wishlist);
  }
}
