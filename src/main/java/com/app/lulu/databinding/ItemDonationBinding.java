/*
 * Gives typed access to the single text view of the item_donation layout. It declares no bindable
 * variables, so it has no setters, and its only work is inflating or binding through
 * ViewDataBinding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemDonationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvVariant;
    /**
     * Stores the one view the concrete subclass located, and passes _localFieldCount on to the
     * base class.
     */
    protected ItemDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvVariant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVariant = tvVariant;
    }

    @NonNull
    public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the overload that names
        // the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params; with true, the
        // view is added to root.
        return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the resulting root view.
        return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, null, false, component);
    }

    public static ItemDonationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDonationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose layout is item_donation.
        return (ItemDonationBinding)bind(component, view, R.layout.item_donation);
    }
}
