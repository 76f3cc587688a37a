/*
 * Holds three views and a view-model slot for the fragment_my_gift_card_debit layout. A subclass
 * provides setViewModel. The static inflate and bind overloads lead into
 * ViewDataBinding.inflateInternal or bind with this layout id. The forms without a component fill
 * in DataBindingUtil's default component, so the component overloads are only needed to supply a
 * different one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel;

public abstract class FragmentMyGiftCardDebitBinding extends ViewDataBinding {


    /**
     * Each view field is assigned once in the constructor and cannot be replaced afterwards.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNoCredits;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransactionLog;
    @Bindable
    protected MyGiftCardDetailsViewModel mViewModel;

    protected FragmentMyGiftCardDebitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llNoCredits
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , androidx.recyclerview.widget.RecyclerView rvTransactionLog
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observer tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoCredits = llNoCredits;
        this.progressIndicator = progressIndicator;
        this.rvTransactionLog = rvTransactionLog;
    }

    public abstract void setViewModel(@Nullable MyGiftCardDetailsViewModel ViewModel);
    @Nullable
    public MyGiftCardDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyGiftCardDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the view is only inflated. Otherwise attachToRoot decides whether it is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, so the result is the binding the library creates for
        // fragment_my_gift_card_debit.
        return ViewDataBinding.<FragmentMyGiftCardDebitBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_debit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyGiftCardDebitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGiftCardDebitBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_debit, null, false, component);
    }
    public static FragmentMyGiftCardDebitBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyGiftCardDebitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of fragment_my_gift_card_debit.
        return (FragmentMyGiftCardDebitBinding)bind(component, view, R.layout.fragment_my_gift_card_debit);
    }
}
