/*
 * Holds typed references to the undeliverable-items list, a linear progress indicator, the back
 * arrow and a remove-all button of fragment_undeliverable. It also gives static factories that
 * inflate that layout or attach to a tree already inflated from it. A subclass supplies the views
 * in constructor order, and no view model is declared.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_undeliverable.
 */
public abstract class FragmentUndeliverableBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUndeliverableItems;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  /**
   * Typed as a plain ImageView here, so code written against an AppCompatImageView back arrow on
   * other screens needs that type changed for this one.
   */
  @NonNull
  public final android.widget.ImageView imgBackArrow;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRemoveAll;

  /**
   * Arguments are stored in the fields of the same name. _localFieldCount sizes the base class's
   * observer table.
   */
  protected FragmentUndeliverableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvUndeliverableItems,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      android.widget.ImageView imgBackArrow,
      com.google.android.material.button.MaterialButton btnRemoveAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUndeliverableItems = rvUndeliverableItems;
    this.progressIndicator = progressIndicator;
    this.imgBackArrow = imgBackArrow;
    this.btnRemoveAll = btnRemoveAll;
  }

  /**
   * Uses the default component; attachToRoot chooses between adding the tree to root and only
   * taking layout parameters from it.
   */
  @NonNull
  public static FragmentUndeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the given component unchanged to inflateInternal with
   * R.layout.fragment_undeliverable.
   */
  @NonNull
  @Deprecated
  public static FragmentUndeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUndeliverableBinding>inflateInternal(inflater, R.layout.fragment_undeliverable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentUndeliverableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUndeliverableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUndeliverableBinding>inflateInternal(inflater, R.layout.fragment_undeliverable, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_undeliverable, using the default component.
   */
  public static FragmentUndeliverableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUndeliverableBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (FragmentUndeliverableBinding)bind(component, view, R.layout.fragment_undeliverable);
  }
}
