/*
 * Declares the view references and the bindable seller directory item for the
 * item_sellers_directory_list layout, along with static factories that build the binding. Each
 * inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with this layout
 * resource, which returns the generated subclass that fills these fields and implements setItem.
 * Overloads with no component argument pass DataBindingUtil's default component.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.seller.model.SellerDirectoryListModel;
import com.google.android.material.button.MaterialButton;

/**
 * Every view field is final and set once by the constructor from views the subclass found in the
 * inflated layout, so each reference stays valid for the life of the binding.
 */
public abstract class ItemSellersDirectoryListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnKnowMore;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final LinearLayout layoutKnowMore;

  @NonNull
  public final LinearLayout layoutRegisteredSince;

  @NonNull
  public final LinearLayout layoutShippingCountry;

  @NonNull
  public final AppCompatTextView textCategories;

  @NonNull
  public final AppCompatTextView textCategoriesValue;

  @NonNull
  public final AppCompatTextView textRegisteredSince;

  @NonNull
  public final AppCompatTextView textRegisteredSinceValue;

  @NonNull
  public final AppCompatTextView textSellerName;

  @NonNull
  public final AppCompatTextView textSellerStatus;

  @NonNull
  public final AppCompatTextView textShippingCountry;

  @NonNull
  public final AppCompatTextView textShippingCountryValue;

  @NonNull
  public final View view1;

  @Bindable
  protected SellerDirectoryListModel.SellerDirectoryList mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views are stored exactly as passed, so the argument order must match the field each one is
   * assigned to.
   */
  protected ItemSellersDirectoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnKnowMore, ConstraintLayout clRoot,
      AppCompatImageView imageLogo, LinearLayout layoutCategories, LinearLayout layoutKnowMore,
      LinearLayout layoutRegisteredSince, LinearLayout layoutShippingCountry,
      AppCompatTextView textCategories, AppCompatTextView textCategoriesValue,
      AppCompatTextView textRegisteredSince, AppCompatTextView textRegisteredSinceValue,
      AppCompatTextView textSellerName, AppCompatTextView textSellerStatus,
      AppCompatTextView textShippingCountry, AppCompatTextView textShippingCountryValue,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnowMore = btnKnowMore;
    this.clRoot = clRoot;
    this.imageLogo = imageLogo;
    this.layoutCategories = layoutCategories;
    this.layoutKnowMore = layoutKnowMore;
    this.layoutRegisteredSince = layoutRegisteredSince;
    this.layoutShippingCountry = layoutShippingCountry;
    this.textCategories = textCategories;
    this.textCategoriesValue = textCategoriesValue;
    this.textRegisteredSince = textRegisteredSince;
    this.textRegisteredSinceValue = textRegisteredSinceValue;
    this.textSellerName = textSellerName;
    this.textSellerStatus = textSellerStatus;
    this.textShippingCountry = textShippingCountry;
    this.textShippingCountryValue = textShippingCountryValue;
    this.view1 = view1;
  }

  /**
   * The subclass implements this by storing the item and scheduling a rebind.
   */
  public abstract void setItem(
      @Nullable SellerDirectoryListModel.SellerDirectoryList item);

  @Nullable
  public SellerDirectoryListModel.SellerDirectoryList getItem() {
    return mItem;
  }

  /**
   * Uses root for layout params and attaches the row to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemSellersDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellersDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellersDirectoryListBinding>inflateInternal(inflater, R.layout.item_sellers_directory_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so layout params come from whatever parent later
   * receives the view.
   */
  @NonNull
  public static ItemSellersDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellersDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSellersDirectoryListBinding>inflateInternal(inflater, R.layout.item_sellers_directory_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSellersDirectoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellersDirectoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_sellers_directory_list.
    return (ItemSellersDirectoryListBinding)bind(component, view, R.layout.item_sellers_directory_list);
  }
}
