/*
 * Declares the account web-view screen's binding: public handles to its nine views, a bindable
 * AccountWebViewViewModel slot, and static factories that inflate or bind the
 * fragment_account_web_view layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to the data binding library, which creates the concrete subclass that implements
 * setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jsibbold.zoomage.ZoomageView;

public abstract class FragmentAccountWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final ZoomageView imVatCert;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Assigned only through the subclass's setViewModel and returned by getViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected AccountWebViewViewModel mViewModel;

  /**
   * Each view arrives already looked up and cast by the subclass. _localFieldCount tells the
   * parent how many observable fields it must track.
   */
  protected FragmentAccountWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CircularProgressIndicator circularProgressIndicator,
      ZoomageView imVatCert, AppCompatImageView imgBackArrow, AppCompatImageView imgSupport,
      PDFView pdfView, LinearProgressIndicator progressIndicator, TextView toolbarTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.circularProgressIndicator = circularProgressIndicator;
    this.imVatCert = imVatCert;
    this.imgBackArrow = imgBackArrow;
    this.imgSupport = imgSupport;
    this.pdfView = pdfView;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete subclass, which decides whether assigning a model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AccountWebViewViewModel viewModel);

  @Nullable
  public AccountWebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a parent, and attachToParent decides whether the new root is added to that
   * parent.
   */
  @NonNull
  public static FragmentAccountWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountWebViewBinding>inflateInternal(inflater, R.layout.fragment_account_web_view, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAccountWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountWebViewBinding>inflateInternal(inflater, R.layout.fragment_account_web_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_account_web_view instead of inflating a new
   * one.
   */
  public static FragmentAccountWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountWebViewBinding)bind(component, view, R.layout.fragment_account_web_view);
  }
}
