/*
 * Declares three view references and one bindable MapPlacesModel for the item_location_map_places
 * layout, and leaves setItem abstract for the implementation to fill. Every static inflate and
 * bind overload funnels into the ViewDataBinding runtime with that same layout resource. The short
 * forms pass DataBindingUtil's default component to the deprecated forms that accept one
 * explicitly. The usual order is to inflate or bind, then call setItem.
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
import com.app.lulu.data.models.account.MapPlacesModel;

public abstract class ItemLocationMapPlacesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvPincodePlace;

  /**
   * The bindable place, held until replaced and returned by getItem; it may be null.
   */
  @Bindable
  protected MapPlacesModel mItem;

  /**
   * Stores the views the concrete subclass found; the superclass keeps the root and the count of
   * tracked observable fields.
   */
  protected ItemLocationMapPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView3, ConstraintLayout layout, TextView tvPincodePlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.layout = layout;
    this.tvPincodePlace = tvPincodePlace;
  }

  public abstract void setItem(@Nullable MapPlacesModel item);

  @Nullable
  public MapPlacesModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocationMapPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated row is added
    // to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationMapPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationMapPlacesBinding>inflateInternal(inflater, R.layout.item_location_map_places, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationMapPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationMapPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate; the caller must place the returned root into a parent.
    return ViewDataBinding.<ItemLocationMapPlacesBinding>inflateInternal(inflater, R.layout.item_location_map_places, null, false, component);
  }

  public static ItemLocationMapPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationMapPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast assumes the view came from item_location_map_places.
    return (ItemLocationMapPlacesBinding)bind(component, view, R.layout.item_location_map_places);
  }
}
