/*
 * Gives typed access to the views of the debit row layout. Its fields are the same as the credit
 * row's: an order-number container and text views for amount, date and order number, each set once
 * in the constructor. inflate creates the row through a LayoutInflater, and bind wraps an existing
 * root view. Each short overload fills in DataBindingUtil's default component and then calls the
 * deprecated overload that takes one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemLuluCreditsDebitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llOrderNumber;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtOrderNumber;

    protected ItemLuluCreditsDebitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat llOrderNumber, TextView txtAmount, TextView txtDate, TextView txtOrderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNumber = llOrderNumber;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtOrderNumber = txtOrderNumber;
    }

    @NonNull
    public static ItemLuluCreditsDebitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new row is added to root or
        // only uses root for its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLuluCreditsDebitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout by resource id and returns the matching binding. A wrong
        // id here would produce a binding of another type and break this cast.
        return ViewDataBinding.<ItemLuluCreditsDebitBinding>inflateInternal(inflater, R.layout.item_lulu_credits_debit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLuluCreditsDebitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLuluCreditsDebitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the row is returned detached and the caller
        // places it.
        return ViewDataBinding.<ItemLuluCreditsDebitBinding>inflateInternal(inflater, R.layout.item_lulu_credits_debit, null, false, component);
    }

    public static ItemLuluCreditsDebitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLuluCreditsDebitBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the debit layout, because the id passed here tells the library
        // which binding to build.
        return (ItemLuluCreditsDebitBinding)bind(component, view, R.layout.item_lulu_credits_debit);
    }
}
