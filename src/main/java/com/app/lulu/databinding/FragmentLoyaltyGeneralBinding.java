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

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base binding type for fragment_loyalty_general. It exposes the layout's views as final fields,
 * which are filled by the concrete subclass.
 */
public abstract class FragmentLoyaltyGeneralBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView imgBackArrow;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    protected FragmentLoyaltyGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AppCompatImageView imgBackArrow, LinearLayout linearLayout,
        LinearProgressIndicator progressIndicator, TextView toolbarTitle, TextView tvContent,
        TextView tvTitle) {
        // _localFieldCount is how many observable fields the subclass tracks, and it is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imgBackArrow = imgBackArrow;
        this.linearLayout = linearLayout;
        this.progressIndicator = progressIndicator;
        this.toolbarTitle = toolbarTitle;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentLoyaltyGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static FragmentLoyaltyGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
        return ViewDataBinding.<FragmentLoyaltyGeneralBinding>inflateInternal(inflater,R.layout.fragment_loyalty_general, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoyaltyGeneralBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentLoyaltyGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against a parent.
        return ViewDataBinding.<FragmentLoyaltyGeneralBinding>inflateInternal(inflater,R.layout.fragment_loyalty_general, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_loyalty_general layout.
     */
    public static FragmentLoyaltyGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid error in Data Binding annotation processor.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentLoyaltyGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentLoyaltyGeneralBinding)bind(component, view, R.layout.fragment_loyalty_general);
    }

}
