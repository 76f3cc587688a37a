/*
 * Typed handle for varient_list_item, exposing a LinearLayout named layout and a TextView named
 * name, with no bindable variables declared here. All inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.varient_list_item, and the
 * data binding runtime builds the concrete subclass that fills both fields. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class VarientListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Both fields are final and set only here, so they keep pointing at the views of the one tree
   * this binding was made for.
   */
  protected VarientListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.name = name;
  }

  @NonNull
  public static VarientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VarientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<VarientListItemBinding>inflateInternal(inflater, R.layout.varient_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VarientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VarientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters and is not attached anywhere.
    return ViewDataBinding.<VarientListItemBinding>inflateInternal(inflater, R.layout.varient_list_item, null, false, component);
  }

  public static VarientListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static VarientListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a varient_list_item tree; the result from the runtime is cast to
    // this type.
    return (VarientListItemBinding)bind(component, view, R.layout.varient_list_item);
  }
}
