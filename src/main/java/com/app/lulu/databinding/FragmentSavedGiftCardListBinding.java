/*
 * Holds typed references to the views of the saved gift-card list layout, including the card list,
 * an empty-state image and texts, and the add-card controls, plus a bindable view model of the
 * gift-card list type. A subclass locates the views and passes them to the constructor, so each
 * @NonNull field is assigned once and stays fixed. Static inflate overloads create the layout with
 * or without a parent, and bind overloads wrap an existing view from it. The view model is stored
 * by the subclass's setViewModel and read back with getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract because setViewModel has no body here; each instance is a subclass implementing it.
 */
public abstract class FragmentSavedGiftCardListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final MaterialButton btnAddNewCard;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvMyGiftCard;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView txtAddNew;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Protected so the subclass can assign it. It is null until a view model is set.
   */
  @Bindable
  protected SavedGiftCardListViewModel mViewModel;

  protected FragmentSavedGiftCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backArrow,
      MaterialButton btnAddNewCard, ImageView imageNoData,
      LinearProgressIndicator progressIndicator, RecyclerView rvMyGiftCard, TextView textDes,
      TextView textNoData, TextView txtAddNew, TextView txtToolbar) {
    // The base class is set up with the component, root and observed field count before the ten
    // views are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnAddNewCard = btnAddNewCard;
    this.imageNoData = imageNoData;
    this.progressIndicator = progressIndicator;
    this.rvMyGiftCard = rvMyGiftCard;
    this.textDes = textDes;
    this.textNoData = textNoData;
    this.txtAddNew = txtAddNew;
    this.txtToolbar = txtToolbar;
  }

  public abstract void setViewModel(@Nullable SavedGiftCardListViewModel viewModel);

  @Nullable
  public SavedGiftCardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedGiftCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedGiftCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_saved_gift_card_list, attaches it to root only if
    // attachToRoot is true, and returns the binding for its root view.
    return ViewDataBinding.<FragmentSavedGiftCardListBinding>inflateInternal(inflater, R.layout.fragment_saved_gift_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedGiftCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedGiftCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the root element's layout attributes as layout
    // params, so the caller supplies them when adding the view.
    return ViewDataBinding.<FragmentSavedGiftCardListBinding>inflateInternal(inflater, R.layout.fragment_saved_gift_card_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, instead of inflating another copy.
   */
  public static FragmentSavedGiftCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedGiftCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind chooses the binding class by layout id, so the cast succeeds only for a
    // view inflated from fragment_saved_gift_card_list.
    return (FragmentSavedGiftCardListBinding)bind(component, view, R.layout.fragment_saved_gift_card_list);
  }
}
