/*
 * Exposes the views of the item_customer_qa row, a question, an answer and a separator, and holds
 * a CustomerQA model through setItem and getItem. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.item_customer_qa, and the shorter ones supply DataBindingUtil's
 * default component. A subclass implements setItem and decides how the model reaches the text
 * views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.CustomerQA;

public abstract class ItemCustomerQaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * A plain View with no text.
   */
  @NonNull
  public final View viewSeparatorFrequently;

  /**
   * The question-and-answer entry for this row; null until setItem runs, and getItem returns it as
   * stored.
   */
  @Bindable
  protected CustomerQA mItem;

  /**
   * A subclass locates the three views and passes them in; _localFieldCount is the number of
   * objects it may watch.
   */
  protected ItemCustomerQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAnswer, AppCompatTextView tvQuestion, View viewSeparatorFrequently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.viewSeparatorFrequently = viewSeparatorFrequently;
  }

  public abstract void setItem(@Nullable CustomerQA item);

  @Nullable
  public CustomerQA getItem() {
    return mItem;
  }

  /**
   * With a non-null root and attachToRoot false, the row takes root's layout parameters without
   * being added to root.
   */
  @NonNull
  public static ItemCustomerQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerQaBinding>inflateInternal(inflater, R.layout.item_customer_qa, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the row is never attached.
   */
  @NonNull
  public static ItemCustomerQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerQaBinding>inflateInternal(inflater, R.layout.item_customer_qa, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_customer_qa; the overload below casts the result to
   * this type.
   */
  public static ItemCustomerQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerQaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerQaBinding)bind(component, view, R.layout.item_customer_qa);
  }
}
