/*
 * Gives typed access to the views of the credit row layout. The four public fields hold the row's
 * order-number container and its amount, date and order-number text views, and the constructor
 * sets each of them once. The static inflate methods build the row from a LayoutInflater, and the
 * bind methods wrap a row that is already inflated. The overloads that take no component supply
 * DataBindingUtil's default component and then call the deprecated overloads that take one.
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

public abstract class ItemLuluCreditsCreditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llOrderNumber;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtOrderNumber;

    protected ItemLuluCreditsCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat llOrderNumber, TextView txtAmount, TextView txtDate, TextView txtOrderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNumber = llOrderNumber;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtOrderNumber = txtOrderNumber;
    }

    @NonNull
    public static ItemLuluCreditsCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so the caller need not pass one. With attachToRoot true
        // the inflated row is added to root; with false it is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLuluCreditsCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout named by this resource id and returns the binding made
        // for it. The root and attachToRoot arguments keep their usual LayoutInflater meaning.
        return ViewDataBinding.<ItemLuluCreditsCreditBinding>inflateInternal(inflater, R.layout.item_lulu_credits_credit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLuluCreditsCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLuluCreditsCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the row comes back detached. The caller must add it
        // to a container itself.
        return ViewDataBinding.<ItemLuluCreditsCreditBinding>inflateInternal(inflater, R.layout.item_lulu_credits_credit, null, false, component);
    }

    public static ItemLuluCreditsCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLuluCreditsCreditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of the layout whose id is passed here.
        return (ItemLuluCreditsCreditBinding)bind(component, view, R.layout.item_lulu_credits_credit);
    }
}
