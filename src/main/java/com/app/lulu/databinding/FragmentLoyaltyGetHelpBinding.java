package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base binding type for fragment_loyalty_get_help. It exposes the help list and toolbar views as
 * final fields, which are filled by the concrete subclass.
 */
public abstract class FragmentLoyaltyGetHelpBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView imgBackArrow;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final RecyclerView rvHelpList;
    @NonNull
    public final TextView toolbarTitle;

    protected FragmentLoyaltyGetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AppCompatImageView imgBackArrow, LinearLayout linearLayout,
        LinearProgressIndicator progressIndicator, RecyclerView rvHelpList, TextView toolbarTitle) {
        // _localFieldCount is how many observable fields the subclass tracks, and it is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imgBackArrow = imgBackArrow;
        this.linearLayout = linearLayout;
        this.progressIndicator = progressIndicator;
        this.rvHelpList = rvHelpList;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static FragmentLoyaltyGetHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid error in Data Binding annotation processor.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentLoyaltyGetHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
        return ViewDataBinding.<FragmentLoyaltyGetHelpBinding>inflateInternal(inflater,R.layout.fragment_loyalty_get_help, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoyaltyGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid error in Data Binding annotation processor.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentLoyaltyGetHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against a parent.
        return ViewDataBinding.<FragmentLoyaltyGetHelpBinding>inflateInternal(inflater,R.layout.fragment_loyalty_get_help, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_loyalty_get_help layout.
     */
    public static FragmentLoyaltyGetHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid error in Data Binding annotation processor.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentLoyaltyGetHelpBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentLoyaltyGetHelpBinding)bind(component, view, R.layout.fragment_loyalty_get_help);
    }

}
