/*
 * Holds typed references to the views of the Lulu credits layout: app bar, QR image, balance and
 * title text, tabs, pager, scroll container and progress bar. It also offers static methods that
 * produce a binding by inflating that layout or by binding an already inflated view. It declares
 * no bindable variable and no view model, so it carries view references only. Each inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_lulu_credits, and it fills in the default binding component when the caller
 * gives none.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unused")
public abstract class FragmentLuluCreditsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView imgLuluCreditsIdQr;

  @NonNull
  public final LinearLayoutCompat llNoCredits;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final LinearLayoutCompat llTransactionLog;

  @NonNull
  public final NestedScrollView nsrclRoot;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument is kept unchecked in the final field of the same name, so the caller must pass
   * views of the stated types from this layout; _localFieldCount goes straight to the base class.
   */
  protected FragmentLuluCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, AppCompatImageView imgLuluCreditsIdQr,
      LinearLayoutCompat llNoCredits, LinearLayoutCompat llRoot, LinearLayoutCompat llTransactionLog,
      NestedScrollView nsrclRoot, LinearProgressIndicator progressIndicator, TabLayout tabs,
      TextView txtAvailableBalance, TextView txtTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.imgLuluCreditsIdQr = imgLuluCreditsIdQr;
    this.llNoCredits = llNoCredits;
    this.llRoot = llRoot;
    this.llTransactionLog = llTransactionLog;
    this.nsrclRoot = nsrclRoot;
    this.progressIndicator = progressIndicator;
    this.tabs = tabs;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLuluCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the common call needs only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuluCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; a parent without attaching
    // still supplies layout params.
    return ViewDataBinding.<FragmentLuluCreditsBinding>inflateInternal(inflater, R.layout.fragment_lulu_credits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuluCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuluCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root has no parent layout params until the caller
    // places it.
    return ViewDataBinding.<FragmentLuluCreditsBinding>inflateInternal(inflater, R.layout.fragment_lulu_credits, null, false, component);
  }

  public static FragmentLuluCreditsBinding bind(@NonNull View view) {
    // Binds with the default component; the view must come from fragment_lulu_credits.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuluCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and this cast assumes the view's layout is
    // fragment_lulu_credits.
    return (FragmentLuluCreditsBinding)bind(component, view, R.layout.fragment_lulu_credits);
  }
}
