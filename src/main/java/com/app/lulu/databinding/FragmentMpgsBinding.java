/*
 * Gives typed access to the views of the fragment_mpgs layout, among them a WebView, a Button and
 * a loading TextView, and keeps a slot for an MpgsViewModel. Its static inflate and bind factories
 * hand the work to the data-binding library, which creates the concrete subclass. That subclass
 * finds the views, passes them to the protected constructor and implements setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.mpgs.MpgsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentMpgsBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor, so the references stay the same
   * for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Button refreshText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until the concrete setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MpgsViewModel mViewModel;

  /**
   * _localFieldCount is forwarded so the base class tracks that many observed fields. The subclass
   * shown passes 0.
   */
  protected FragmentMpgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView imgBackArrow,
      CircularProgressIndicator progressIndicator, Button refreshText, TextView toolbarTitle,
      TextView txtLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.refreshText = refreshText;
    this.toolbarTitle = toolbarTitle;
    this.txtLoading = txtLoading;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MpgsViewModel viewModel);

  @Nullable
  public MpgsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller must add the returned root.
   */
  @NonNull
  public static FragmentMpgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMpgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMpgsBinding>inflateInternal(inflater, R.layout.fragment_mpgs, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root parameters are not resolved against any container and the
   * tree is returned unattached.
   */
  @NonNull
  public static FragmentMpgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMpgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMpgsBinding>inflateInternal(inflater, R.layout.fragment_mpgs, null, false, component);
  }

  @NonNull
  public static FragmentMpgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_mpgs tree. The library creates the binding class
   * registered for that layout id, which makes the cast hold.
   */
  @NonNull
  @Deprecated
  public static FragmentMpgsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMpgsBinding)bind(component, view, R.layout.fragment_mpgs);
  }
}
