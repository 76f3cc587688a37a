/*
 * Declares the view fields and view model slot for the fragment_select_adddress layout, along with
 * static factories that inflate or attach a binding for it. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id. Each uses the default component
 * when none is given. A concrete subclass supplies setViewModel and the rebind logic.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.view.ui.account.address.AddressViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each view field is final and set once in the constructor, so it refers to the same view for the
 * binding's whole life.
 */
public abstract class FragmentSelectAdddressBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSelect;
    @NonNull
    public final ConstraintLayout clNoAddress;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator;
    @NonNull
    public final RecyclerView rvAddress;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddNewAddress;
    @Bindable
    protected AddressViewModel mViewModel;

    /**
     * _localFieldCount goes to the superclass as the number of observed slots the subclass uses.
     * The view arguments follow the order of the field declarations.
     */
    protected FragmentSelectAdddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, androidx.appcompat.widget.AppCompatImageView appCompatImageView,
        com.google.android.material.button.MaterialButton btnSelect, ConstraintLayout clNoAddress,
        ConstraintLayout clParent, Guideline guideline, androidx.appcompat.widget.AppCompatImageView imgBackArrow,
        com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator,
        RecyclerView rvAddress, TextView textView15, TextView textView3, TextView toolbarTitle,
        androidx.appcompat.widget.AppCompatTextView tvAddNewAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appCompatImageView = appCompatImageView;
        this.btnSelect = btnSelect;
        this.clNoAddress = clNoAddress;
        this.clParent = clParent;
        this.guideline = guideline;
        this.imgBackArrow = imgBackArrow;
        this.linearProgressIndicator = linearProgressIndicator;
        this.rvAddress = rvAddress;
        this.textView15 = textView15;
        this.textView3 = textView3;
        this.toolbarTitle = toolbarTitle;
        this.tvAddNewAddress = tvAddNewAddress;
    }

    /**
     * Left abstract so the subclass can store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable AddressViewModel ViewModel);

    @Nullable
    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectAdddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload that also takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the parent for inflation, and attachToRoot decides whether the new view is
     * added to it.
     */
    @NonNull
    public static FragmentSelectAdddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectAdddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The result of inflateInternal is cast to this type.
        return (FragmentSelectAdddressBinding) ViewDataBinding.inflateInternal(inflater,
            com.app.lulu.R.layout.fragment_select_adddress, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSelectAdddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, the same as the one-argument overload.
        return (FragmentSelectAdddressBinding) ViewDataBinding.inflateInternal(inflater,
            com.app.lulu.R.layout.fragment_select_adddress, null, false, component);
    }

    @NonNull
    public static FragmentSelectAdddressBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectAdddressBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for the view by this layout id and casts it to this type.
        return (FragmentSelectAdddressBinding) bind(component, view, com.app.lulu.R.layout.fragment_select_adddress);
    }
}
