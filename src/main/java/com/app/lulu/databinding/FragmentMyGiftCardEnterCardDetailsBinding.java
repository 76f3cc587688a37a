/*
 * Declares the typed view fields and the bindable view model for the gift card number and PIN
 * entry layout. It also offers static factories that inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * counterpart, passing the default component from DataBindingUtil. That counterpart calls
 * ViewDataBinding with this layout's id. Subclasses fill the fields through the protected
 * constructor and implement setViewModel.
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

public abstract class FragmentMyGiftCardEnterCardDetailsBinding extends ViewDataBinding {

    /**
     * Views from the layout, held as final non-null fields that are assigned only in the
     * constructor.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backArrow;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCardNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPin;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutCardNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPin;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @Bindable
    protected com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass tracks. The
     * remaining arguments are the views, in the order of the fields above.
     */
    protected FragmentMyGiftCardEnterCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView backArrow
        , com.google.android.material.button.MaterialButton btnSubmit
        , androidx.coordinatorlayout.widget.CoordinatorLayout clRoot
        , com.google.android.material.textfield.TextInputEditText etCardNumber
        , com.google.android.material.textfield.TextInputEditText etPin
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , com.google.android.material.textfield.TextInputLayout textInputLayoutCardNumber
        , com.google.android.material.textfield.TextInputLayout textInputLayoutPin
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.btnSubmit = btnSubmit;
        this.clRoot = clRoot;
        this.etCardNumber = etCardNumber;
        this.etPin = etPin;
        this.nestedScrollView = nestedScrollView;
        this.progressIndicator = progressIndicator;
        this.textInputLayoutCardNumber = textInputLayoutCardNumber;
        this.textInputLayoutPin = textInputLayoutPin;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind so the text fields
     * pick up its values.
     */
    public abstract void setViewModel(@Nullable com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel viewModel);

    @Nullable
    public com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyGiftCardEnterCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardEnterCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed here by the generic
        // argument.
        return ViewDataBinding.<FragmentMyGiftCardEnterCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_enter_card_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyGiftCardEnterCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardEnterCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGiftCardEnterCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_enter_card_details, null, false, component);
    }
    @NonNull
    public static FragmentMyGiftCardEnterCardDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardEnterCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view came from a different layout.
        return (FragmentMyGiftCardEnterCardDetailsBinding)bind(component, view, R.layout.fragment_my_gift_card_enter_card_details);
    }
}
