/*
 * Declares the binding type for the fragment_card_verification_webview layout, exposing its app
 * bar, back arrow image, progress bar, toolbar title and WebView. The inflate overloads without a
 * component use DataBindingUtil's default component. They forward to the variants that call
 * inflateInternal with this layout id, and bind does the same for a view that is already inflated.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class FragmentCardVerificationWebviewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Assigns the fields only. The subclass maps the views and passes them in the order of these
     * parameters.
     */
    protected FragmentCardVerificationWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView imgBackArrow
        , android.widget.ProgressBar progressIndicator
        , android.widget.TextView toolbarTitle
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imgBackArrow = imgBackArrow;
        this.progressIndicator = progressIndicator;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    @NonNull
    public static FragmentCardVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component while keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCardVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting the result assumes inflateInternal builds the binding for this layout id.
        // attachToRoot decides whether the inflated view is added to root.
        return (FragmentCardVerificationWebviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_verification_webview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCardVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller adds the returned view
        // itself.
        return (FragmentCardVerificationWebviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_verification_webview, null, false, component);
    }

    public static FragmentCardVerificationWebviewBinding bind(@NonNull View view) {
        // Uses the default component, then the explicit overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardVerificationWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's bind with this layout id to build the binding for an inflated
        // view.
        return (FragmentCardVerificationWebviewBinding)bind(component, view, R.layout.fragment_card_verification_webview);
    }
}
