/*
 * Exposes the item_occasion_gift_card layout as a public ConstraintLayout field,
 * constraintOccasion, plus a bindable OccasionCards item kept in mItem. The subclass implements
 * setItem, and getItem reads the protected field back. The inflate overloads that take no
 * component fetch the default DataBinding component and forward it. The component-taking forms and
 * bind hand R.layout.item_occasion_gift_card to ViewDataBinding, so callers get a typed object
 * whatever entry point they use.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for item_occasion_gift_card.
 */
public abstract class ItemOccasionGiftCardBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so a reference taken once stays valid for the binding's
   * lifetime.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintOccasion;

  /**
   * Protected so the subclass's setItem can write it directly; getItem returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected com.app.lulu.data.models.gift_cards.OccasionCards mItem;

  /**
   * The subclass passes the view it pulled from the inflated hierarchy as constraintOccasion; the
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected ItemOccasionGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintOccasion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintOccasion = constraintOccasion;
  }

  /**
   * The only public way to change mItem; whether a change also schedules a rebind depends on the
   * subclass's implementation.
   */
  public abstract void setItem(@Nullable com.app.lulu.data.models.gift_cards.OccasionCards item);

  @Nullable
  public com.app.lulu.data.models.gift_cards.OccasionCards getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOccasionGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOccasionGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false only uses root for layout parameters.
    return ViewDataBinding.<ItemOccasionGiftCardBinding>inflateInternal(inflater, R.layout.item_occasion_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOccasionGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOccasionGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return ViewDataBinding.<ItemOccasionGiftCardBinding>inflateInternal(inflater, R.layout.item_occasion_gift_card, null, false, component);
  }

  public static ItemOccasionGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOccasionGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is an
    // ItemOccasionGiftCardBinding, so view must come from this layout.
    return (ItemOccasionGiftCardBinding)bind(component, view, R.layout.item_occasion_gift_card);
  }
}
