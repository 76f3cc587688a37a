/*
 * Gives access to the views of specification_item: a container, a guideline, and two text views
 * named name and value. It also holds the Specifications item those text views show. setItem is
 * abstract and left to a subclass, while getItem returns the stored item. The inflate and bind
 * overloads route through the deprecated ones, passing DataBindingUtil's default component when
 * none is given.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.Specifications;

@SuppressWarnings("unchecked")
public abstract class SpecificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout foodCardNumberAmountLayout;

  @NonNull
  public final Guideline mainGuideLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * The item most recently stored through setItem, or null until one is set. The subclass reads it
   * when it updates the two text views.
   */
  @Bindable
  protected Specifications mItem;

  /**
   * Keeps the container, guideline and two text views supplied by a subclass, after the base class
   * records the component, root and field count.
   */
  protected SpecificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout foodCardNumberAmountLayout, Guideline mainGuideLine, TextView name,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodCardNumberAmountLayout = foodCardNumberAmountLayout;
    this.mainGuideLine = mainGuideLine;
    this.name = name;
    this.value = value;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the item and schedule the text
   * views to refresh.
   */
  public abstract void setItem(@Nullable Specifications item);

  @Nullable
  public Specifications getItem() {
    return mItem;
  }

  @NonNull
  public static SpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates specification_item with root as the parent and attaches it only if attachToRoot is
    // true.
    return ViewDataBinding.<SpecificationItemBinding>inflateInternal(inflater, R.layout.specification_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, placing the returned root in a container is left to the
    // caller.
    return ViewDataBinding.<SpecificationItemBinding>inflateInternal(inflater, R.layout.specification_item, null, false, component);
  }

  public static SpecificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the matching binding for an existing view and casts it to this
    // type.
    return (SpecificationItemBinding)bind(component, view, R.layout.specification_item);
  }
}
