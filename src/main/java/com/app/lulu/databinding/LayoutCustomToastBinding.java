/*
 * Exposes a MaterialCardView container and an AppCompatTextView from layout_custom_toast, obtained
 * either by inflating that layout or by binding an already inflated view. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * the layout id to ViewDataBinding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutCustomToastBinding extends ViewDataBinding {

    public final MaterialCardView clCustomToastContainer;
    public final AppCompatTextView tvMessage;

    /**
     * The concrete subclass locates both views and passes them here; the fields cannot be
     * reassigned later.
     */
    protected LayoutCustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MaterialCardView clCustomToastContainer,
                                       AppCompatTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCustomToastContainer = clCustomToastContainer;
        this.tvMessage = tvMessage;
    }

    /**
     * When attachToRoot is false, root still supplies layout params but the card is not added to
     * it.
     */
    public static LayoutCustomToastBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomToastBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root,
                                                   boolean attachToRoot,
                                                   Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_custom_toast, root, attachToRoot, component);
    }

    public static LayoutCustomToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomToastBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, so the returned root has no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_toast, null, false,
                component);
    }

    public static LayoutCustomToastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomToastBinding bind(View view, Object component) {
        // The view must come from layout_custom_toast for the cast to match.
        return (LayoutCustomToastBinding) bind(component, view, R.layout.layout_custom_toast);
    }
}
