/*
 * Declares the typed binding for item_payment_profile, a saved-card row. It holds handles for the
 * checkbox, the card-type and arrow images, the card text views, a remove label and a separator.
 * It also holds two bindable variables, the card model and a PaymentProfileViewModel. Callers
 * inflate or bind, then call setItem and setViewModel, and the subclass decides which views each
 * variable drives. Every factory routes to the ViewDataBinding helpers with the same layout id.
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
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel;

public abstract class ItemPaymentProfileBinding extends ViewDataBinding {
  /**
   * The subclass drives this checkbox's checked, focusable and clickable state from the item's
   * isSelected flag.
   */
  @NonNull
  public final AppCompatCheckBox cbSetAsDefaultSelector;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivCardType;

  @NonNull
  public final LinearLayout linearMainCard;

  /**
   * Filled by the subclass from the card's expiry date together with its expired flag.
   */
  @NonNull
  public final AppCompatTextView tvCardExpiryDate;

  @NonNull
  public final AppCompatTextView tvCardHolderName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final View viewSeparatorCardInfo;

  /**
   * Card shown by this row; getItem returns it and the subclass reads it when rebinding.
   */
  @Bindable
  protected PaymentProfileCardModel mItem;

  /**
   * Stored by setViewModel and returned by getViewModel.
   */
  @Bindable
  protected PaymentProfileViewModel mViewModel;

  protected ItemPaymentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSetAsDefaultSelector, ConstraintLayout clParent,
      AppCompatImageView ivArrowRight, AppCompatImageView ivCardType, LinearLayout linearMainCard,
      AppCompatTextView tvCardExpiryDate, AppCompatTextView tvCardHolderName,
      AppCompatTextView tvCardNumber, AppCompatTextView tvRemove, View viewSeparatorCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSetAsDefaultSelector = cbSetAsDefaultSelector;
    this.clParent = clParent;
    this.ivArrowRight = ivArrowRight;
    this.ivCardType = ivCardType;
    this.linearMainCard = linearMainCard;
    this.tvCardExpiryDate = tvCardExpiryDate;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
    this.tvRemove = tvRemove;
    this.viewSeparatorCardInfo = viewSeparatorCardInfo;
  }

  public abstract void setItem(@Nullable PaymentProfileCardModel item);

  @Nullable
  public PaymentProfileCardModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PaymentProfileViewModel viewModel);

  @Nullable
  public PaymentProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentProfileBinding>inflateInternal(inflater, R.layout.item_payment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ItemPaymentProfileBinding>inflateInternal(inflater, R.layout.item_payment_profile, null, false, component);
  }

  @NonNull
  public static ItemPaymentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_payment_profile and casts the result to this type.
    return (ItemPaymentProfileBinding)bind(component, view, R.layout.item_payment_profile);
  }
}
