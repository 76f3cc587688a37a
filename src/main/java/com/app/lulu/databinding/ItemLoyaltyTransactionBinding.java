/*
 * Binding for the item_loyalty_transaction layout, giving typed access to fourteen views, among
 * them two ConstraintLayout containers, a MaterialCardView, image views, a LinearLayout, several
 * text views and two plain View fields. No bindable variable is declared, so content is set on
 * these views directly by the caller. The inflate overloads that omit the component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the item_loyalty_transaction layout, and bind attaches to a
 * view that already exists.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLoyaltyTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cTransaction;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clCoins;

  @NonNull
  public final ImageView gifCoin;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvIdLabel;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View viewBetween;

  /**
   * The constructor's argument order follows the field order, and the concrete subclass must pass
   * each view in the same order; a swap of two same-typed views, such as the TextView fields,
   * would compile but bind the wrong view.
   */
  protected ItemLoyaltyTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cTransaction, MaterialCardView cardView,
      ConstraintLayout clCoins, ImageView gifCoin, AppCompatImageView ivIcon,
      LinearLayout linearDate, TextView tvDateValue, AppCompatTextView tvIdLabel, TextView tvIdValue,
      TextView tvPointsValue, TextView tvShopId, TextView tvStatus, View v1, View viewBetween) {
    // Hands the root and the observable-field count to the runtime before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTransaction = cTransaction;
    this.cardView = cardView;
    this.clCoins = clCoins;
    this.gifCoin = gifCoin;
    this.ivIcon = ivIcon;
    this.linearDate = linearDate;
    this.tvDateValue = tvDateValue;
    this.tvIdLabel = tvIdLabel;
    this.tvIdValue = tvIdValue;
    this.tvPointsValue = tvPointsValue;
    this.tvShopId = tvShopId;
    this.tvStatus = tvStatus;
    this.v1 = v1;
    this.viewBetween = viewBetween;
  }

  @NonNull
  public static ItemLoyaltyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyTransactionBinding>inflateInternal(inflater, R.layout.item_loyalty_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ItemLoyaltyTransactionBinding>inflateInternal(inflater, R.layout.item_loyalty_transaction, null, false, component);
  }

  public static ItemLoyaltyTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view, which must come from item_loyalty_transaction.
    return (ItemLoyaltyTransactionBinding)bind(component, view, R.layout.item_loyalty_transaction);
  }
}
