/*
 * Declares the typed binding for the item_rate_seller_view_one layout and holds one
 * RateSellerListModel.RateSellerList in mItem. The layout contains a TextView, a rating bar, and a
 * TextInputEditText inside a TextInputLayout. These four views are exposed as final fields
 * assigned once in the constructor, and setItem is left abstract for the concrete class the data
 * binding runtime creates. Instances come from the inflate overloads for a new view tree, or from
 * bind for a view already inflated from this layout.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.seller.model.RateSellerListModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemRateSellerViewOneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtQuestion;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextInputLayout tilQuestion;

  @NonNull
  public final TextView txtQuestion;

  /**
   * This is null until setItem runs, and getItem returns the same reference setItem last stored.
   */
  @Bindable
  protected RateSellerListModel.RateSellerList mItem;

  /**
   * Receives the views already located by the subclass, in the order edit text, rating bar, input
   * layout, text view.
   */
  protected ItemRateSellerViewOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtQuestion, AppCompatRatingBar ratingBar, TextInputLayout tilQuestion,
      TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtQuestion = edtQuestion;
    this.ratingBar = ratingBar;
    this.tilQuestion = tilQuestion;
    this.txtQuestion = txtQuestion;
  }

  public abstract void setItem(@Nullable RateSellerListModel.RateSellerList Item);

  @Nullable
  public RateSellerListModel.RateSellerList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRateSellerViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateSellerViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRateSellerViewOneBinding>inflateInternal(inflater, R.layout.item_rate_seller_view_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRateSellerViewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateSellerViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and the caller
    // must attach it.
    return ViewDataBinding.<ItemRateSellerViewOneBinding>inflateInternal(inflater, R.layout.item_rate_seller_view_one, null, false, component);
  }

  public static ItemRateSellerViewOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRateSellerViewOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the runtime which binding class to build for the view.
    return (ItemRateSellerViewOneBinding)bind(component, view, R.layout.item_rate_seller_view_one);
  }
}
