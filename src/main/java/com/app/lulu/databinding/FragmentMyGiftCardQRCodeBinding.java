/*
 * Declares the typed view fields and the bindable view model for the gift card QR code layout. It
 * also provides static factories that inflate that layout or bind a view already inflated from it.
 * The factories without a component argument pass the default component from DataBindingUtil to
 * their deprecated counterparts. Those counterparts call ViewDataBinding with this layout's id. A
 * subclass fills the fields through the protected constructor and implements setViewModel.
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

public abstract class FragmentMyGiftCardQRCodeBinding extends ViewDataBinding {

    /**
     * Views from the layout, held as final non-null fields that are assigned only in the
     * constructor.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgQrCode;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @NonNull
    public final android.widget.TextView txtGiftCardId;
    @NonNull
    public final android.widget.TextView txtGiftCardPrice;
    @NonNull
    public final android.widget.TextView txtToolbar;
    /**
     * Holds the model given to setViewModel; getViewModel returns it, and it is null until set.
     */
    @Bindable
    protected com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable values the subclass
     * tracks. The view arguments follow the order of the fields above.
     */
    protected FragmentMyGiftCardQRCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView backArrow
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , androidx.appcompat.widget.AppCompatImageView imgQrCode
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , android.widget.TextView txtGiftCardId
        , android.widget.TextView txtGiftCardPrice
        , android.widget.TextView txtToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.constraintLayout4 = constraintLayout4;
        this.imgQrCode = imgQrCode;
        this.progressIndicator = progressIndicator;
        this.txtGiftCardId = txtGiftCardId;
        this.txtGiftCardPrice = txtGiftCardPrice;
        this.txtToolbar = txtToolbar;
    }

    public abstract void setViewModel(@Nullable com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel viewModel);

    @Nullable
    public com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyGiftCardQRCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardQRCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed here by the generic
        // argument.
        return ViewDataBinding.<FragmentMyGiftCardQRCodeBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_q_r_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyGiftCardQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardQRCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach the view.
        return ViewDataBinding.<FragmentMyGiftCardQRCodeBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_q_r_code, null, false, component);
    }
    @NonNull
    public static FragmentMyGiftCardQRCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardQRCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was inflated from another layout.
        return (FragmentMyGiftCardQRCodeBinding)bind(component, view, R.layout.fragment_my_gift_card_q_r_code);
    }
}
