package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Has no binding variables and no setItem. Both views are set from code.
 */
public abstract class ItemOrderDetailsPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPaymentTypeLogo;

  @NonNull
  public final TextView txtCardNumber;

  /**
   * Only the two views are passed in. No other views of the layout are exposed.
   */
  protected ItemOrderDetailsPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPaymentTypeLogo, TextView txtCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPaymentTypeLogo = imgPaymentTypeLogo;
    this.txtCardNumber = txtCardNumber;
  }

  @NonNull
  public static ItemOrderDetailsPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param inflater The LayoutInflater used to inflate the binding layout.
   * 		@param root The ViewGroup to which the binding layout is to be added as a child.
   * 		@param attachToRoot True to attach the inflated binding layout as a child of root
   * 		and false otherwise.
   * 		@param component The DataBindingComponent or null.
   * 		@return The inflated ItemOrderDetailsPaymentMethodBinding instance.
   * 		
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderDetailsPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_details_payment_method. Any other layout would fail the cast.
    return ViewDataBinding.<ItemOrderDetailsPaymentMethodBinding>inflateInternal(inflater, R.layout.item_order_details_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailsPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param inflater The LayoutInflater used to inflate the binding layout.
   * 		@param component The DataBindingComponent or null.
   * 		@return The inflated ItemOrderDetailsPaymentMethodBinding instance.
   * 		
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderDetailsPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemOrderDetailsPaymentMethodBinding>inflateInternal(inflater, R.layout.item_order_details_payment_method, null, false, component);
  }

  @NonNull
  public static ItemOrderDetailsPaymentMethodBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param view The view for which the binding is to be created
   * 		@param component The DataBindingComponent or null.
   * 		@return A new instance of ItemOrderDetailsPaymentMethodBinding for the provided view.
   * 		
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderDetailsPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_order_details_payment_method.
    return (ItemOrderDetailsPaymentMethodBinding)bind(component, view, R.layout.item_order_details_payment_method);
  }
}
