/*
 * Holds typed references to the views of the item_select_country layout and the Country shown in
 * it. Callers get an instance through inflate or bind, which resolve the layout id through
 * ViewDataBinding to the concrete subclass. They then hand a Country to setItem so the subclass
 * can refresh the views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.account.GetCountriesApi;

public abstract class ItemSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imgCountryIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvPincodePlace;

  /**
   * Holds the Country last passed to setItem, possibly null; getItem returns it as is.
   */
  @Bindable
  protected GetCountriesApi.GetCountriesResponse.Country mItem;

  /**
   * Stores the views found in the inflated tree. The subclass passes 0 as the local field count
   * because it observes nothing.
   */
  protected ItemSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView3, AppCompatImageView imgCountryIcon, ConstraintLayout layout,
      TextView tvPincodePlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imgCountryIcon = imgCountryIcon;
    this.layout = layout;
    this.tvPincodePlace = tvPincodePlace;
  }

  /**
   * The subclass implements this: it marks the item dirty and schedules a rebind, but does not
   * observe the Country.
   */
  public abstract void setItem(@Nullable GetCountriesApi.GetCountriesResponse.Country item);

  @Nullable
  public GetCountriesApi.GetCountriesResponse.Country getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with no parent.
   */
  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, null, false, component);
  }

  /**
   * Binds to an existing item_select_country view instead of inflating a new one.
   */
  public static ItemSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated. The plain overloads route through
   * them with the default component.
   */
  @Deprecated
  public static ItemSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCountryBinding)bind(component, view, R.layout.item_select_country);
  }
}
