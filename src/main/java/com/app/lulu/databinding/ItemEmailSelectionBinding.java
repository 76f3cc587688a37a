/*
 * Declares the binding for the email selection row. It keeps the root layout, the radio button,
 * the email text and a separate click view as final fields. Static factories inflate
 * item_email_selection or bind an existing view, and the overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemEmailSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cslRoot;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final View viewClick;
    /**
     * _localFieldCount goes up to ViewDataBinding, which sizes its table of watched observables
     * from it.
     */
    protected ItemEmailSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cslRoot, MaterialRadioButton radioButton, TextView txtEmail, View viewClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslRoot = cslRoot;
        this.radioButton = radioButton;
        this.txtEmail = txtEmail;
        this.viewClick = viewClick;
    }
    @NonNull
    public static ItemEmailSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the layout file are not
        // applied until the view is added to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmailSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEmailSelectionBinding) ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_email_selection, null, false, component);
    }
    @NonNull
    public static ItemEmailSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With a parent, the inflater builds the root's layout params from it; attachToParent true
        // also adds the view to that parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmailSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ItemEmailSelectionBinding) ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_email_selection, parent, attachToParent, component);
    }
    @NonNull
    public static ItemEmailSelectionBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_email_selection rather than
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmailSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEmailSelectionBinding)bind(component, view, com.app.lulu.R.layout.item_email_selection);
    }
}
