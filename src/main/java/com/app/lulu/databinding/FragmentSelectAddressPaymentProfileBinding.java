/*
 * Holds typed references to the sixteen views of the payment-profile address-selection layout and
 * provides the static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource and casts the result to
 * this type; the overloads without a component argument fill in DataBindingUtil's default
 * component. A subclass such as FragmentSelectAddressPaymentProfileBindingImpl supplies the views,
 * already cast from its bindings array, through the protected constructor. This binding exposes no
 * view model variable.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSelectAddressPaymentProfileBinding extends ViewDataBinding {
    /**
     * Slot 1 in the subclass's bindings array; the subclass applies top inset padding to it in its
     * binding pass.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnContinue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPlus;
    @NonNull
    public final android.widget.LinearLayout linearDetails;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llAddAddress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddNewAddress;
    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the subclass
     * passes 0. Views are assigned by position, so this parameter order must match the subclass's
     * super call exactly; three ConstraintLayouts and three TextViews share types, so swapping two
     * of them would still compile.
     */
    protected FragmentSelectAddressPaymentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , com.google.android.material.button.MaterialButton btnContinue
        , androidx.constraintlayout.widget.ConstraintLayout clNoAddress
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView imgBackArrow
        , com.google.android.material.imageview.ShapeableImageView ivPlus
        , android.widget.LinearLayout linearDetails
        , com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator
        , androidx.constraintlayout.widget.ConstraintLayout llAddAddress
        , androidx.recyclerview.widget.RecyclerView rvAddress
        , android.widget.TextView textView15
        , android.widget.TextView textView3
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.AppCompatTextView tvAddNewAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appCompatImageView = appCompatImageView;
        this.btnContinue = btnContinue;
        this.clNoAddress = clNoAddress;
        this.clParent = clParent;
        this.guideline = guideline;
        this.imgBackArrow = imgBackArrow;
        this.ivPlus = ivPlus;
        this.linearDetails = linearDetails;
        this.linearProgressIndicator = linearProgressIndicator;
        this.llAddAddress = llAddAddress;
        this.rvAddress = rvAddress;
        this.textView15 = textView15;
        this.textView3 = textView3;
        this.toolbarTitle = toolbarTitle;
        this.tvAddNewAddress = tvAddNewAddress;
    }

    // Inflate
    @NonNull
    public static FragmentSelectAddressPaymentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectAddressPaymentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource under root, attaching it only when
        // attachToRoot is true, and returns the binding created for it; the cast relies on that
        // resource mapping to this type.
        return (FragmentSelectAddressPaymentProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_address_payment_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectAddressPaymentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectAddressPaymentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // params from a parent.
        return (FragmentSelectAddressPaymentProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_address_payment_profile, null, false, component);
    }

    public static FragmentSelectAddressPaymentProfileBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectAddressPaymentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds; the cast assumes view was
        // inflated from that layout.
        return (FragmentSelectAddressPaymentProfileBinding)bind(component, view, R.layout.fragment_select_address_payment_profile);
    }
}
