/*
 * Declares the binding type for the search screen layout. It keeps one final field per view of
 * interest and the bindable view model. A subclass constructor supplies the views it has resolved,
 * in parameter order, together with its local field count. The static inflate and bind factories
 * pass this layout's id to ViewDataBinding.inflateInternal or bind, which create the concrete
 * binding. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * All view fields are non-null and final, so they are set once in the constructor and keep the
 * same views for the binding's lifetime.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierSearchEnd;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGrpRecent;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGrpTrending;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgQrScan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearch;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSearchResults;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchHomeList;
    @NonNull
    public final android.widget.TextView txtLabelRecent;
    @NonNull
    public final android.widget.TextView txtLabelTrending;
    /**
     * Holds the search view model once a subclass's setViewModel stores it, and stays null before
     * that.
     */
    @Bindable
    protected com.app.lulu.view.ui.search.SearchViewModel mViewModel;

    /**
     * Argument order must match the field order used by the subclass that calls this, because the
     * views are passed positionally.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.constraintlayout.widget.Barrier barrierSearchEnd,
        com.google.android.material.chip.ChipGroup chipGrpRecent,
        com.google.android.material.chip.ChipGroup chipGrpTrending,
        androidx.appcompat.widget.AppCompatEditText etSearch,
        androidx.appcompat.widget.AppCompatImageView imgBackArrow,
        androidx.appcompat.widget.AppCompatImageView imgCancel,
        androidx.appcompat.widget.AppCompatImageView imgMic,
        androidx.appcompat.widget.AppCompatImageView imgQrScan,
        androidx.appcompat.widget.AppCompatImageView imgSearch,
        com.google.android.material.progressindicator.LinearProgressIndicator linearProgress,
        androidx.recyclerview.widget.RecyclerView recyclerSearchResults,
        androidx.recyclerview.widget.RecyclerView rvSearchHomeList, android.widget.TextView txtLabelRecent,
        android.widget.TextView txtLabelTrending) {
        // Passes the local field count up so the base class can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.barrierSearchEnd = barrierSearchEnd;
        this.chipGrpRecent = chipGrpRecent;
        this.chipGrpTrending = chipGrpTrending;
        this.etSearch = etSearch;
        this.imgBackArrow = imgBackArrow;
        this.imgCancel = imgCancel;
        this.imgMic = imgMic;
        this.imgQrScan = imgQrScan;
        this.imgSearch = imgSearch;
        this.linearProgress = linearProgress;
        this.recyclerSearchResults = recyclerSearchResults;
        this.rvSearchHomeList = rvSearchHomeList;
        this.txtLabelRecent = txtLabelRecent;
        this.txtLabelTrending = txtLabelTrending;
    }

    /**
     * Abstract so the concrete binding controls whether storing the view model causes a rebind.
     */
    public abstract void setViewModel(@Nullable com.app.lulu.view.ui.search.SearchViewModel viewModel);

    @Nullable
    public com.app.lulu.view.ui.search.SearchViewModel getViewModel() {
        // May return null, so callers must check the result before using it.
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates this layout and attaches it to the parent only when attachToParent is true;
        // either way it returns the binding for the new root.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is created detached and gets no layout parameters from a
        // parent.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    /**
     * Wraps an already inflated view from this layout instead of inflating a new one.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout; a view from another layout
        // yields a binding of a different type.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
