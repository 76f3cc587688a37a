/*
 * Exposes the views of the gift card occasion section and holds one bindable
 * GiftCardsModel.GiftCardOccasion whose title and description fill two TextViews. The static
 * inflate and bind methods load R.layout.layout_gift_card_occasion_based, with the shorter
 * overloads supplying DataBindingUtil's default component. setItem is left to the subclass, which
 * stores the item and rebinds, and getItem returns the stored value. rvOccasionCards receives no
 * data from this binding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.gift_cards.GiftCardsModel;

public abstract class LayoutGiftCardOccasionBasedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearOccasion;

  @NonNull
  public final RecyclerView rvOccasionCards;

  @NonNull
  public final TextView tvGiftCardOccasionDesc;

  @NonNull
  public final TextView tvGiftCardOccasionTitle;

  /**
   * Null until setItem runs; a null item leaves the title without text and hides the description.
   */
  @Bindable
  protected GiftCardsModel.GiftCardOccasion mItem;

  /**
   * The view arguments must arrive in field order, matching the slots the subclass takes from its
   * bindings array.
   */
  protected LayoutGiftCardOccasionBasedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearOccasion, RecyclerView rvOccasionCards,
      TextView tvGiftCardOccasionDesc, TextView tvGiftCardOccasionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearOccasion = linearOccasion;
    this.rvOccasionCards = rvOccasionCards;
    this.tvGiftCardOccasionDesc = tvGiftCardOccasionDesc;
    this.tvGiftCardOccasionTitle = tvGiftCardOccasionTitle;
  }

  /**
   * Implementations must keep mItem in step with the views, since getItem reads that field.
   */
  public abstract void setItem(@Nullable GiftCardsModel.GiftCardOccasion item);

  @Nullable
  public GiftCardsModel.GiftCardOccasion getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutGiftCardOccasionBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardOccasionBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftCardOccasionBasedBinding>inflateInternal(inflater, R.layout.layout_gift_card_occasion_based, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftCardOccasionBasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardOccasionBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached binding, because there is no parent and attachToRoot is false.
    return ViewDataBinding.<LayoutGiftCardOccasionBasedBinding>inflateInternal(inflater, R.layout.layout_gift_card_occasion_based, null, false, component);
  }

  public static LayoutGiftCardOccasionBasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftCardOccasionBasedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; the layout id picks the binding class
    // built for the view.
    return (LayoutGiftCardOccasionBasedBinding)bind(component, view, R.layout.layout_gift_card_occasion_based);
  }
}
