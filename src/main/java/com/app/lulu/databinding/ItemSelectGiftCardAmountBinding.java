/*
 * Holds typed references to the item_select_gift_card_amount views (the outer ConstraintLayout, a
 * MaterialCardView, an inner LinearLayout and two TextViews) plus the GiftCardAmountListModel set
 * on the row. inflate and bind pass the layout id through ViewDataBinding, which builds the
 * concrete subclass. The constructor stores the views once. setItem is abstract, so the concrete
 * subclass decides how the model reaches the views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.gift_cards.GiftCardAmountListModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemSelectGiftCardAmountBinding extends ViewDataBinding {
  /**
   * Root of the row, passed in as the outermost view of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout constraintGiftCardValue;

  @NonNull
  public final MaterialCardView cvSelectDesign;

  @NonNull
  public final LinearLayout linearInside;

  @NonNull
  public final TextView tvAed;

  @NonNull
  public final TextView tvSelectDesignText;

  @Bindable
  protected GiftCardAmountListModel mItem;

  /**
   * Takes the views found in the inflated tree. The base class uses the local field count to size
   * its list of observers.
   */
  protected ItemSelectGiftCardAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintGiftCardValue,
      MaterialCardView cvSelectDesign, LinearLayout linearInside, TextView tvAed,
      TextView tvSelectDesignText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintGiftCardValue = constraintGiftCardValue;
    this.cvSelectDesign = cvSelectDesign;
    this.linearInside = linearInside;
    this.tvAed = tvAed;
    this.tvSelectDesignText = tvSelectDesignText;
  }

  /**
   * Abstract; the subclass decides whether a new model marks views dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable GiftCardAmountListModel item);

  @Nullable
  public GiftCardAmountListModel getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSelectGiftCardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGiftCardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGiftCardAmountBinding>inflateInternal(inflater, R.layout.item_select_gift_card_amount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemSelectGiftCardAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGiftCardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGiftCardAmountBinding>inflateInternal(inflater, R.layout.item_select_gift_card_amount, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_select_gift_card_amount instead of creating a new one.
   */
  public static ItemSelectGiftCardAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the one-argument bind passes the default
   * component here.
   */
  @Deprecated
  public static ItemSelectGiftCardAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectGiftCardAmountBinding)bind(component, view, R.layout.item_select_gift_card_amount);
  }
}
