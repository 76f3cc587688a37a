/*
 * Declares the typed handle for spinner_string_layout: a LinearLayout root holding a TextView,
 * plus a bindable text value. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.spinner_string_layout, and
 * the data binding runtime then builds the concrete subclass that finds the views. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers set the value through
 * setText, which a subclass must implement so the view follows it; getText only reads the stored
 * field.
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

import com.app.lulu.R;

public abstract class SpinnerStringLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView data;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the last value given to setText, which getText and the subclass's binding pass both
   * read; it stays null until setText is first called.
   */
  @Bindable
  protected String mText;

  protected SpinnerStringLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.layout = layout;
  }

  /**
   * An implementation stores the value in mText and schedules a rebind; null is accepted and shown
   * as no text.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static SpinnerStringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpinnerStringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated tree, but
    // the tree is not added to it.
    return ViewDataBinding.<SpinnerStringLayoutBinding>inflateInternal(inflater, R.layout.spinner_string_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerStringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpinnerStringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is left detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<SpinnerStringLayoutBinding>inflateInternal(inflater, R.layout.spinner_string_layout, null, false, component);
  }

  public static SpinnerStringLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SpinnerStringLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a spinner_string_layout tree, since the runtime
    // picks the binding class from that layout id.
    return (SpinnerStringLayoutBinding)bind(component, view, R.layout.spinner_string_layout);
  }
}
