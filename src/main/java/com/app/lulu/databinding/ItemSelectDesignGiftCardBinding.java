/*
 * Holds typed references to the item_select_design_gift_card views (the outer ConstraintLayout, a
 * MaterialCardView and a ShapeableImageView) and the AllGiftCards value set on the row. inflate
 * and bind pass the layout id through ViewDataBinding to produce the concrete subclass, whose
 * constructor stores each view once. setItem then supplies the model.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.gift_cards.AllGiftCards;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSelectDesignGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSelectDesignItem;

  @NonNull
  public final MaterialCardView cvSelectDesign;

  @NonNull
  public final ShapeableImageView ivSelectDesign;

  /**
   * Holds the value last stored by setItem, possibly null; getItem returns it as is.
   */
  @Bindable
  protected AllGiftCards mItem;

  /**
   * Takes views already located in the inflated tree. _localFieldCount sizes how many observables
   * the base class can track.
   */
  protected ItemSelectDesignGiftCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintSelectDesignItem,
      MaterialCardView cvSelectDesign, ShapeableImageView ivSelectDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSelectDesignItem = constraintSelectDesignItem;
    this.cvSelectDesign = cvSelectDesign;
    this.ivSelectDesign = ivSelectDesign;
  }

  /**
   * Abstract, so what storing a new item does to the views depends on the subclass.
   */
  public abstract void setItem(@Nullable AllGiftCards item);

  @Nullable
  public AllGiftCards getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemSelectDesignGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDesignGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDesignGiftCardBinding>inflateInternal(inflater, R.layout.item_select_design_gift_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemSelectDesignGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDesignGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDesignGiftCardBinding>inflateInternal(inflater, R.layout.item_select_design_gift_card, null, false, component);
  }

  /**
   * Wraps an already inflated item_select_design_gift_card view.
   */
  public static ItemSelectDesignGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the one-argument bind supplies the
   * default.
   */
  @Deprecated
  public static ItemSelectDesignGiftCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectDesignGiftCardBinding)bind(component, view, R.layout.item_select_design_gift_card);
  }
}
