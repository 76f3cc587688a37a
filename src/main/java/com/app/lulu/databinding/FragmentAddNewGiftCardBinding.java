/*
 * Gives typed access to the views of the add-new-gift-card layout and holds a bindable
 * SavedGiftCardListViewModel. Every static inflate or bind call ends in ViewDataBinding with
 * R.layout.fragment_add_new_gift_card. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The constructor keeps
 * the views it is given in final fields. The subclass's setViewModel decides how a new view model
 * reaches those views, and getViewModel just returns the stored field.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentAddNewGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final AppCompatEditText etCardNumber;

  @NonNull
  public final EditText etGiftCardPin;

  @NonNull
  public final ConstraintLayout layoutCardNumber;

  @NonNull
  public final ConstraintLayout layoutGiftCardPin;

  @NonNull
  public final ConstraintLayout layoutScanCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtContent;

  /**
   * The implementing subclass reads this when it fills the views. It stays null until setViewModel
   * is given a model, so every reader has to handle null.
   */
  @Bindable
  protected SavedGiftCardListViewModel mViewModel;

  /**
   * The view arguments are kept exactly as passed. _localFieldCount goes to ViewDataBinding as the
   * number of observable slots the subclass will track.
   */
  protected FragmentAddNewGiftCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backArrow,
      Button btnVerify, CoordinatorLayout clRoot, AppCompatEditText etCardNumber,
      EditText etGiftCardPin, ConstraintLayout layoutCardNumber,
      ConstraintLayout layoutGiftCardPin, ConstraintLayout layoutScanCard,
      NestedScrollView nestedScrollView, LinearProgressIndicator progressIndicator,
      TextView toolbarTitle, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnVerify = btnVerify;
    this.clRoot = clRoot;
    this.etCardNumber = etCardNumber;
    this.etGiftCardPin = etGiftCardPin;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutGiftCardPin = layoutGiftCardPin;
    this.layoutScanCard = layoutScanCard;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
    this.txtContent = txtContent;
  }

  /**
   * Abstract, so storing the model and refreshing the views are up to the subclass; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable SavedGiftCardListViewModel viewModel);

  @Nullable
  public SavedGiftCardListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies the parent for layout parameters and attachToRoot
   * decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentAddNewGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that has a parent ends here, with the fixed layout id and whatever
   * component it was given.
   */
  @Deprecated
  @NonNull
  public static FragmentAddNewGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_new_gift_card, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the returned root view has no parent and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentAddNewGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_new_gift_card, null, false, component);
  }

  /**
   * For a view already inflated from fragment_add_new_gift_card: bind is called with that layout
   * id and the result is cast to this type.
   */
  public static FragmentAddNewGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddNewGiftCardBinding)bind(component, view, R.layout.fragment_add_new_gift_card);
  }
}
