/*
 * Declares the view fields and the view-model slot of the categories screen binding, and offers
 * static factories that inflate layout fragment_categories or bind a view already inflated from
 * it. A concrete subclass supplies setViewModel; each inflate or bind overload without a component
 * passes DataBindingUtil's default component to the overload that takes one.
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
import com.app.lulu.view.ui.categories.CategoriesViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final TextView etSearch;

    public final AppCompatImageView imgMic;

    public final AppCompatImageView imgQrScan;

    public final AppCompatImageView imgSearch;

    public final ConstraintLayout layoutSearch;

    public final LinearProgressIndicator progressIndicator;

    public final RecyclerView rvCategories;

    public final TextView toolbarTitle;

    @Bindable
    protected CategoriesViewModel mViewModel;

    /**
     * Takes the views the subclass has already located and keeps them in final fields;
     * _localFieldCount is handed to the base class, which sizes its storage for observed fields by
     * it.
     */
    protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
        TextView etSearch, AppCompatImageView imgMic, AppCompatImageView imgQrScan,
        AppCompatImageView imgSearch, ConstraintLayout layoutSearch,
        LinearProgressIndicator progressIndicator, RecyclerView rvCategories, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.etSearch = etSearch;
        this.imgMic = imgMic;
        this.imgQrScan = imgQrScan;
        this.imgSearch = imgSearch;
        this.layoutSearch = layoutSearch;
        this.progressIndicator = progressIndicator;
        this.rvCategories = rvCategories;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable CategoriesViewModel viewModel);

    @Nullable
    public CategoriesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated tree is added to root.
     */
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_categories and returns the result typed as
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
    }

    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View view, Object component) {
        // Casts the base-class result, so view must come from layout fragment_categories.
        return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
    }
}
