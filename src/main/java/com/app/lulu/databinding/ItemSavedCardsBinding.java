/*
 * Gives typed access to one saved-card list row: the row's views are exposed as final fields, and
 * the PaymentProfileCardModel it shows is held in mItem. A concrete subclass supplies setItem and
 * the logic that refreshes the views. The static inflate overloads build a new row from
 * R.layout.item_saved_cards, either under a parent or standalone. The bind overloads wrap a view
 * that was already inflated from that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel;

public abstract class ItemSavedCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSetAsDefaultSelector;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivCardType;

  @NonNull
  public final LinearLayout linearMainCard;

  @NonNull
  public final AppCompatTextView tvCardHolderName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final View viewSeparatorCardInfo;

  /**
   * Card whose number, holder name and selection flag feed the row; it is written only through
   * setItem, so storing it also requests a rebind.
   */
  @Bindable
  protected PaymentProfileCardModel mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track; the
   * view arguments arrive already found in the inflated layout.
   */
  protected ItemSavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSetAsDefaultSelector, ConstraintLayout clParent,
      AppCompatImageView ivCardType, LinearLayout linearMainCard,
      AppCompatTextView tvCardHolderName, AppCompatTextView tvCardNumber,
      View viewSeparatorCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSetAsDefaultSelector = cbSetAsDefaultSelector;
    this.clParent = clParent;
    this.ivCardType = ivCardType;
    this.linearMainCard = linearMainCard;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
    this.viewSeparatorCardInfo = viewSeparatorCardInfo;
  }

  /**
   * Implementations must store the card and schedule a rebind; in ItemSavedCardsBindingImpl a null
   * card gives null texts and an unchecked box.
   */
  public abstract void setItem(@Nullable PaymentProfileCardModel Item);

  @Nullable
  public PaymentProfileCardModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new row even when attachToRoot is false and the
    // caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, typed
    // through the type argument.
    return ViewDataBinding.<ItemSavedCardsBinding>inflateInternal(inflater, R.layout.item_saved_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone form: no parent and no attach, so the root gets layout parameters only once it is
    // added to a container.
    return ViewDataBinding.<ItemSavedCardsBinding>inflateInternal(inflater, R.layout.item_saved_cards, null, false, component);
  }

  public static ItemSavedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so view must be the root of an item_saved_cards layout.
    return (ItemSavedCardsBinding)bind(component, view, R.layout.item_saved_cards);
  }
}
