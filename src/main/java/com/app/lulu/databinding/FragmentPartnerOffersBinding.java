/*
 * Declares the binding for the partner offers screen: nine non-null view references that are fixed
 * at construction, plus static factories. The inflate methods create the view tree from the
 * fragment_partner_offers layout, and the bind methods attach to a tree that already exists.
 * Overloads that take no component delegate to the deprecated ones with DataBindingUtil's default
 * component. The concrete subclass supplies the views and the update logic.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds no bindable variables, only view fields.
 */
public abstract class FragmentPartnerOffersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout clNodata;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvPartnerOffersList;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Fields are final and assigned only here; _localFieldCount tells the base class how many
   * observed slots the subclass uses.
   */
  protected FragmentPartnerOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      ConstraintLayout clNodata, AppCompatImageView imgBackArrow, AppCompatImageView imgFilter,
      LinearProgressIndicator progressIndicator, RecyclerView rvPartnerOffersList,
      AppCompatTextView textView22, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.clNodata = clNodata;
    this.imgBackArrow = imgBackArrow;
    this.imgFilter = imgFilter;
    this.progressIndicator = progressIndicator;
    this.rvPartnerOffersList = rvPartnerOffersList;
    this.textView22 = textView22;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentPartnerOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartnerOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is not added to any container.
    return ViewDataBinding.<FragmentPartnerOffersBinding>inflateInternal(inflater, R.layout.fragment_partner_offers, null, false, component);
  }

  @NonNull
  public static FragmentPartnerOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartnerOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentPartnerOffersBinding>inflateInternal(inflater, R.layout.fragment_partner_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartnerOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the base result is cast to this type for the
    // fragment_partner_offers layout.
    return (FragmentPartnerOffersBinding)bind(component, view, R.layout.fragment_partner_offers);
  }
}
