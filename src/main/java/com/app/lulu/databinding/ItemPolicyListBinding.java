/*
 * Abstract holder for the item_policy_list layout, with typed references to its root
 * ConstraintLayout, a policy title AppCompatTextView and a separator View, plus the bound
 * SellerDetailsModels.PolicyList. The static inflate and bind methods create an instance from the
 * layout resource or attach one to an existing view. Subclasses implement setItem to turn the
 * model into view state.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.seller.model.SellerDetailsModels;

public abstract class ItemPolicyListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView textPolicyTitle;

  /**
   * Separator whose visibility the subclass ties to the item's selected state.
   */
  @NonNull
  public final View viewLine;

  /**
   * Model from the latest setItem call, returned by getItem; null until one is set.
   */
  @Bindable
  protected SellerDetailsModels.PolicyList mItem;

  protected ItemPolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatTextView textPolicyTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.textPolicyTitle = textPolicyTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and hides the
   * separator.
   */
  public abstract void setItem(@Nullable SellerDetailsModels.PolicyList item);

  @Nullable
  public SellerDetailsModels.PolicyList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component; use the four-argument overload to supply
    // another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPolicyListBinding>inflateInternal(inflater, R.layout.item_policy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemPolicyListBinding>inflateInternal(inflater, R.layout.item_policy_list, null, false, component);
  }

  public static ItemPolicyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPolicyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_policy_list instead of inflating a new one.
    return (ItemPolicyListBinding)bind(component, view, R.layout.item_policy_list);
  }
}
