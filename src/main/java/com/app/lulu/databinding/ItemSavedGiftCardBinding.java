/*
 * Declares the views and the single bindable item variable, a MyGiftCardModelResponse, for the
 * item_saved_gift_card layout, and leaves setting the item to a generated subclass. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemSavedGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final MaterialCardView layoutImgCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView txtGiftCardId;

  @NonNull
  public final TextView txtGiftCardPrice;

  @NonNull
  public final View view;

  /**
   * Written by the subclass setter; getItem returns it as stored, which is null until set.
   */
  @Bindable
  protected MyGiftCardModelResponse mItem;

  /**
   * Receives views the subclass has already located; this layout exposes no listener or view model
   * variable, only the item.
   */
  protected ItemSavedGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageDelete, ImageView imgCard, MaterialCardView layoutImgCard,
      ConstraintLayout layoutRoot, TextView txtGiftCardId, TextView txtGiftCardPrice, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.imgCard = imgCard;
    this.layoutImgCard = layoutImgCard;
    this.layoutRoot = layoutRoot;
    this.txtGiftCardId = txtGiftCardId;
    this.txtGiftCardPrice = txtGiftCardPrice;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind of the views.
   */
  public abstract void setItem(@Nullable MyGiftCardModelResponse item);

  @Nullable
  public MyGiftCardModelResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSavedGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedGiftCardBinding>inflateInternal(inflater, R.layout.item_saved_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavedGiftCardBinding>inflateInternal(inflater, R.layout.item_saved_gift_card, null, false, component);
  }

  @NonNull
  public static ItemSavedGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSavedGiftCardBinding)bind(component, view, R.layout.item_saved_gift_card);
  }
}
