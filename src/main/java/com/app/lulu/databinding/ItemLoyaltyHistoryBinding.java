/*
 * Binding for the item_loyalty_history layout that exposes seven views: a CardView and six
 * AppCompatTextView fields for date, id, points and status. It declares no bindable variable, so
 * callers fill the text views directly after inflating. The inflate overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout. bind wraps a view that already exists.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemLoyaltyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvIdLabel;

  @NonNull
  public final AppCompatTextView tvIdValue;

  @NonNull
  public final AppCompatTextView tvPointsLabel;

  @NonNull
  public final AppCompatTextView tvPointsValue;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Each view parameter is assigned to its final field; the superclass constructor receives the
   * root and the count of observable fields tracked.
   */
  protected ItemLoyaltyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView tvDateValue, AppCompatTextView tvIdLabel,
      AppCompatTextView tvIdValue, AppCompatTextView tvPointsLabel, AppCompatTextView tvPointsValue,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvDateValue = tvDateValue;
    this.tvIdLabel = tvIdLabel;
    this.tvIdValue = tvIdValue;
    this.tvPointsLabel = tvPointsLabel;
    this.tvPointsValue = tvPointsValue;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the row is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource to inflateInternal, which returns the binding matching that
    // layout.
    return ViewDataBinding.<ItemLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.item_loyalty_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root and supplies its layout parameters.
    return ViewDataBinding.<ItemLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.item_loyalty_history, null, false, component);
  }

  public static ItemLoyaltyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_loyalty_history.
    return (ItemLoyaltyHistoryBinding)bind(component, view, R.layout.item_loyalty_history);
  }
}
