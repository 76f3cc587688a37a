/*
 * Holds typed references to the views of the loyalty transaction history layout, including the
 * recyclerHistoryNew list, together with the view model bound to that screen. Static inflate
 * overloads create the layout, and bind overloads wrap a view that was already inflated from it.
 * All of them reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_loyalty_transaction_history, and they substitute DataBindingUtil's default
 * component when the caller gives none. A subclass must implement setViewModel and apply the
 * bindings; this class stores the constructor's views and returns mViewModel from getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressWarnings("unused")
public abstract class FragmentLoyaltyTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator LinearProgressIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNodata;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final RecyclerView recyclerHistoryNew;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only the subclass's setViewModel writes this; it stays null before that call, so readers of
   * getViewModel must handle null.
   */
  @Bindable
  protected LoyaltyTransactionHistoryViewModel mViewModel;

  /**
   * The views are assigned unchecked to the final fields, so whoever calls this must supply
   * instances of the declared types from the matching layout; _localFieldCount is passed straight
   * to the base class.
   */
  protected FragmentLoyaltyTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator LinearProgressIndicator,
      AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, ConstraintLayout clMain,
      ConstraintLayout clNodata, AppCompatImageView imgBackArrow, RecyclerView recyclerHistoryNew,
      AppCompatTextView textView22, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearProgressIndicator = LinearProgressIndicator;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.clMain = clMain;
    this.clNodata = clNodata;
    this.imgBackArrow = imgBackArrow;
    this.recyclerHistoryNew = recyclerHistoryNew;
    this.textView22 = textView22;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable LoyaltyTransactionHistoryViewModel viewModel);

  @Nullable
  public LoyaltyTransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so the usual call needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; a non-null root without
    // attaching still provides layout params.
    return ViewDataBinding.<FragmentLoyaltyTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_loyalty_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither parent nor attach, leaving the root detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentLoyaltyTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_loyalty_transaction_history, null, false, component);
  }

  public static FragmentLoyaltyTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_loyalty_transaction_history.
    return (FragmentLoyaltyTransactionHistoryBinding)bind(component, view, R.layout.fragment_loyalty_transaction_history);
  }
}
