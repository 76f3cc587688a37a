/*
 * Gives typed access to the views of the gift card list layout and holds the GiftCardViewModel
 * reference for that screen. Callers get an instance either from an inflate method, which builds
 * the fragment_gift_card layout, or from bind, which wraps a view already built from it. In both
 * cases the subclass constructor fills each final view field before the object is returned. The
 * view model field is written only by the subclass's setViewModel, so getViewModel returns null
 * until that has been called.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.gift_cards.GiftCardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final RecyclerView rvGiftCardsMain;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected GiftCardViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. The subclass must pass them in exactly this
   * parameter order, or a view would land in the wrong field.
   */
  protected FragmentGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView imgBackArrow, LinearLayout linearParent,
      LinearProgressIndicator linearProgressIndicator, RecyclerView rvGiftCardsMain,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgBackArrow = imgBackArrow;
    this.linearParent = linearParent;
    this.linearProgressIndicator = linearProgressIndicator;
    this.rvGiftCardsMain = rvGiftCardsMain;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable GiftCardViewModel viewModel);

  @Nullable
  public GiftCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the parent's layout params apply to the inflated root
   * without adding it to the parent. With true, the root is also added as a child of the parent.
   */
  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardBinding>inflateInternal(inflater, R.layout.fragment_gift_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardBinding>inflateInternal(inflater, R.layout.fragment_gift_card, null, false, component);
  }

  /**
   * For a view already inflated elsewhere; the view is expected to be the root of the
   * fragment_gift_card layout.
   */
  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftCardBinding)bind(component, view, R.layout.fragment_gift_card);
  }
}
