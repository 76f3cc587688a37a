/*
 * Holds typed references to the views of the loyalty history layout and to the view model bound to
 * it. It also gives static ways to get a binding, either by inflating that layout or by binding a
 * view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_loyalty_history, filling in the
 * default binding component when none is passed. The subclass supplies setViewModel and the work
 * of applying bindings; this class only keeps the views handed to its constructor and exposes
 * mViewModel through getViewModel.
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
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressWarnings("unused")
public abstract class FragmentLoyaltyHistoryBinding extends ViewDataBinding {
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
  public final RecyclerView recyclerHistory;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written by the subclass's setViewModel and null until that runs, which is why getViewModel is
   * nullable.
   */
  @Bindable
  protected LoyaltyHistoryViewModel mViewModel;

  /**
   * Each view argument is stored as it comes in the matching final field with no checks, so the
   * caller must pass views of these types taken from this layout.
   */
  protected FragmentLoyaltyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator LinearProgressIndicator, AppBarLayout appBarLayout,
      AppCompatImageView appCompatImageView, ConstraintLayout clMain,
      ConstraintLayout clNodata, AppCompatImageView imgBackArrow, RecyclerView recyclerHistory,
      AppCompatTextView textView22, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearProgressIndicator = LinearProgressIndicator;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.clMain = clMain;
    this.clNodata = clNodata;
    this.imgBackArrow = imgBackArrow;
    this.recyclerHistory = recyclerHistory;
    this.textView22 = textView22;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable LoyaltyHistoryViewModel viewModel);

  @Nullable
  public LoyaltyHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout params but the root
    // is not added to it.
    return ViewDataBinding.<FragmentLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.fragment_loyalty_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.fragment_loyalty_history, null, false, component);
  }

  public static FragmentLoyaltyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast assumes the view was inflated from
    // fragment_loyalty_history.
    return (FragmentLoyaltyHistoryBinding)bind(component, view, R.layout.fragment_loyalty_history);
  }
}
