/*
 * Declares the promotions row binding: the views of layout item_happines_promotions held as
 * fields, a bindable PotentialCoupon item, and static factories. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one, which inflate the layout through inflateInternal or bind an existing view tree. A
 * subclass supplies setItem, and its constructor passes each view in the order this constructor
 * lists them.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.account.HappinessDetailsResponseModel;
import com.app.lulu.view.customviews.VerticalTextView;

/**
 * Promotions
 */
public abstract class ItemHappinesPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * In ItemHappinesPromotionsBindingImpl this CardView is slot 0, the layout root, while cslRoot
   * is a ConstraintLayout inside it.
   */
  @NonNull
  public final CardView cslRoot1;

  @NonNull
  public final AppCompatImageView ivItemImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final VerticalTextView tvStatus;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final View view23;

  @Bindable
  protected HappinessDetailsResponseModel.PotentialCoupons.PotentialCoupon mItem;

  /**
   * Stores each view exactly as passed. _localFieldCount sizes the observer slots in the base
   * class, and the implementation passes 0.
   */
  protected ItemHappinesPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslRoot, CardView cslRoot1, AppCompatImageView ivItemImg, TextView tvAmount,
      TextView tvItemCode, TextView tvItemName, VerticalTextView tvStatus, TextView tvValidDate,
      ConstraintLayout view1, View view23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRoot = cslRoot;
    this.cslRoot1 = cslRoot1;
    this.ivItemImg = ivItemImg;
    this.tvAmount = tvAmount;
    this.tvItemCode = tvItemCode;
    this.tvItemName = tvItemName;
    this.tvStatus = tvStatus;
    this.tvValidDate = tvValidDate;
    this.view1 = view1;
    this.view23 = view23;
  }

  public abstract void setItem(
      @Nullable HappinessDetailsResponseModel.PotentialCoupons.PotentialCoupon Item);

  @Nullable
  public HappinessDetailsResponseModel.PotentialCoupons.PotentialCoupon getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the row
   * itself, as a list adapter usually does.
   */
  @NonNull
  public static ItemHappinesPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHappinesPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component goes to the binding adapters of this layout; null is allowed.
    return ViewDataBinding.<ItemHappinesPromotionsBinding>inflateInternal(inflater, R.layout.item_happines_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHappinesPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHappinesPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ItemHappinesPromotionsBinding>inflateInternal(inflater, R.layout.item_happines_promotions, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_happines_promotions instead of inflating a new
   * one.
   */
  public static ItemHappinesPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHappinesPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for this layout, which is why the layout id is passed alongside
    // the view.
    return (ItemHappinesPromotionsBinding)bind(component, view, R.layout.item_happines_promotions);
  }
}
