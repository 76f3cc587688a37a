/*
 * Declares the views of layout_cart_undeliverable as final fields: a ConstraintLayout container,
 * two TextViews and seven ImageViews, five of them numbered item slots. The protected constructor
 * receives them already located. The static inflate and bind methods produce instances either by
 * inflating the layout or by wrapping an existing view, with the shorter overloads supplying the
 * default binding component.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class LayoutCartUndeliverableBinding extends ViewDataBinding {
    public final ConstraintLayout cslCartUndeliverable;
    public final ImageView imgItem1;
    public final ImageView imgItem2;
    public final ImageView imgItem3;
    public final ImageView imgItem4;
    public final ImageView imgItem5;
    /**
     * textMore and viewSeparator5 are declared as ImageView, and the subclass casts must use that
     * same type.
     */
    public final ImageView textMore;
    public final TextView txtLabelUndeliverable;
    public final TextView txtUndeliverableItems;
    public final ImageView viewSeparator5;

    /**
     * Views must be passed in this exact order; the five item ImageView parameters are
     * interchangeable to the compiler, so a swap would go unnoticed.
     */
    protected LayoutCartUndeliverableBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cslCartUndeliverable, ImageView imgItem1, ImageView imgItem2, ImageView imgItem3, ImageView imgItem4, ImageView imgItem5, ImageView textMore, TextView txtLabelUndeliverable, TextView txtUndeliverableItems, ImageView viewSeparator5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslCartUndeliverable = cslCartUndeliverable;
        this.imgItem1 = imgItem1;
        this.imgItem2 = imgItem2;
        this.imgItem3 = imgItem3;
        this.imgItem4 = imgItem4;
        this.imgItem5 = imgItem5;
        this.textMore = textMore;
        this.txtLabelUndeliverable = txtLabelUndeliverable;
        this.txtUndeliverableItems = txtUndeliverableItems;
        this.viewSeparator5 = viewSeparator5;
    }

    public static LayoutCartUndeliverableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartUndeliverableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout through data binding and returns its binding,
        // attached to root when attachToRoot is true.
        return ViewDataBinding.<LayoutCartUndeliverableBinding>inflateInternal(inflater, R.layout.layout_cart_undeliverable, root, attachToRoot, component);
    }

    public static LayoutCartUndeliverableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartUndeliverableBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutCartUndeliverableBinding>inflateInternal(inflater, R.layout.layout_cart_undeliverable, null, false, component);
    }

    public static LayoutCartUndeliverableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartUndeliverableBinding bind(View view, Object component) {
        // Expects a view inflated from layout_cart_undeliverable.
        return (LayoutCartUndeliverableBinding) bind(component, view, R.layout.layout_cart_undeliverable);
    }
}
