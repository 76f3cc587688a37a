/*
 * Gives typed access to the views of the fragment_my_gift_card layout, among them a RecyclerView,
 * a MaterialButton, an ImageView, several TextViews and a progress indicator, and keeps a slot for
 * a MyGiftCardViewModel. The static factories inflate the layout or attach to an existing root
 * through the data-binding library, which supplies the concrete subclass. That subclass hands the
 * resolved views to the protected constructor and implements setViewModel, and getViewModel
 * returns whatever was stored.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentMyGiftCardBinding extends ViewDataBinding {
  /**
   * There are ten final view fields, each set once by the constructor in the order of its
   * parameters.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final MaterialButton btnAddNewCard;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvMyGiftCard;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Stays null until the concrete setViewModel stores a model.
   */
  @Bindable
  protected MyGiftCardViewModel mViewModel;

  /**
   * The base constructor runs first, then each view is stored. _localFieldCount is passed on so
   * the base class tracks that many observed fields.
   */
  protected FragmentMyGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, MaterialButton btnAddNewCard,
      ImageView imageNoData, LinearProgressIndicator progressIndicator, RecyclerView rvMyGiftCard,
      TextView textDes, TextView textNoData, TextView txtBuy, TextView txtToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnAddNewCard = btnAddNewCard;
    this.imageNoData = imageNoData;
    this.progressIndicator = progressIndicator;
    this.rvMyGiftCard = rvMyGiftCard;
    this.textDes = textDes;
    this.textNoData = textNoData;
    this.txtBuy = txtBuy;
    this.txtToolbar = txtToolbar;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new model reaches the views. A
   * null argument clears the model.
   */
  public abstract void setViewModel(@Nullable MyGiftCardViewModel viewModel);

  @Nullable
  public MyGiftCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, root only
   * supplies layout parameters and the caller must add the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGiftCardBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card, root, attachToRoot, component);
  }

  /**
   * With no parent, nothing resolves the root's layout parameters, and the binding comes back
   * unattached.
   */
  @NonNull
  public static FragmentMyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGiftCardBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card, null, false, component);
  }

  /**
   * For a view already inflated from fragment_my_gift_card. The view must be that layout's root so
   * the library can match it.
   */
  @NonNull
  public static FragmentMyGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding class registered for this layout id, which makes the cast to
    // this type hold.
    return (FragmentMyGiftCardBinding)bind(component, view, R.layout.fragment_my_gift_card);
  }
}
