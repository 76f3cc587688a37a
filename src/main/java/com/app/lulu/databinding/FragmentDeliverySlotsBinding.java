/*
 * Abstract binding for the fragment_delivery_slots layout. It exposes final references to the
 * toolbar, save button, two RecyclerViews, the day labels and a divider, and holds a bindable
 * DeliverySlotsViewModel for a subclass to apply. The static inflate and bind overloads create a
 * binding from that layout or attach one to an existing view. Each overload without a component
 * delegates to its deprecated twin, passing DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.slots.DeliverySlotsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentDeliverySlotsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSlotSave;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerviewSlots;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final TextView textCurrentDay;

  @NonNull
  public final TextView textCurrentDayRelative;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewDivider2;

  /**
   * Returned by getViewModel. It stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected DeliverySlotsViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register. The eleven views are stored as given and are declared non-null.
   */
  protected FragmentDeliverySlotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnSlotSave,
      ConstraintLayout constraintLayout2, AppCompatImageView imgBackArrow,
      LinearProgressIndicator progressIndicator, RecyclerView recyclerviewSlots,
      RecyclerView rvSlots, TextView textCurrentDay, TextView textCurrentDayRelative,
      TextView toolbarTitle, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSlotSave = btnSlotSave;
    this.constraintLayout2 = constraintLayout2;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.recyclerviewSlots = recyclerviewSlots;
    this.rvSlots = rvSlots;
    this.textCurrentDay = textCurrentDay;
    this.textCurrentDayRelative = textCurrentDayRelative;
    this.toolbarTitle = toolbarTitle;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Declared abstract, so storing the view model and refreshing the views happen in the subclass.
   */
  public abstract void setViewModel(@Nullable DeliverySlotsViewModel viewModel);

  @Nullable
  public DeliverySlotsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeliverySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the inflated root detached, for the caller to place in
    // a container.
    return ViewDataBinding.<FragmentDeliverySlotsBinding>inflateInternal(inflater, R.layout.fragment_delivery_slots, null, false, component);
  }

  @NonNull
  public static FragmentDeliverySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. Otherwise parent may still
    // supply layout parameters while the root stays detached.
    return ViewDataBinding.<FragmentDeliverySlotsBinding>inflateInternal(inflater, R.layout.fragment_delivery_slots, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeliverySlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverySlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view was inflated from fragment_delivery_slots.
    return (FragmentDeliverySlotsBinding)bind(component, view, R.layout.fragment_delivery_slots);
  }
}
