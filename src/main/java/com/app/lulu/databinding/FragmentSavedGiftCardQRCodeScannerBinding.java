/*
 * Declares the binding type for the QR code scanner layout. It keeps one final field per view of
 * interest plus the bindable view model. A subclass constructor hands in views that are already
 * resolved and the local field count. The static factories pass this layout's id to
 * ViewDataBinding.inflateInternal or bind, which build the concrete binding. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one explicitly.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class FragmentSavedGiftCardQRCodeScannerBinding extends ViewDataBinding {

    /**
     * This is the only view field marked nullable, so callers should check it for null before use.
     */
    @Nullable
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline5;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOverlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTorch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;
    @NonNull
    public final android.widget.LinearLayout layoutBottomSheet;
    @NonNull
    public final androidx.camera.view.PreviewView previewView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCardNumber;
    @NonNull
    public final android.widget.TextView txtToolbar;
    /**
     * Null until setViewModel stores a value. The subclass writes it and getViewModel reads it.
     */
    @Bindable
    protected com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel mViewModel;

    /**
     * The views must arrive in exactly this parameter order, because the subclass passes them as
     * casts of array slots by position. _localFieldCount is how many observable fields the
     * subclass tracks.
     */
    protected FragmentSavedGiftCardQRCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable android.widget.FrameLayout container, androidx.constraintlayout.widget.Guideline guideline5,
        androidx.constraintlayout.widget.Guideline guideline6, androidx.appcompat.widget.AppCompatImageView imageOverlay,
        androidx.appcompat.widget.AppCompatImageView imageTorch,
        androidx.appcompat.widget.AppCompatImageView imgBackArrow, android.widget.LinearLayout layoutBottomSheet,
        androidx.camera.view.PreviewView previewView, android.widget.ProgressBar progressBar,
        com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.constraintlayout.widget.ConstraintLayout toolbar,
        androidx.appcompat.widget.AppCompatTextView txtCardNumber, android.widget.TextView txtToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.imageOverlay = imageOverlay;
        this.imageTorch = imageTorch;
        this.imgBackArrow = imgBackArrow;
        this.layoutBottomSheet = layoutBottomSheet;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.txtCardNumber = txtCardNumber;
        this.txtToolbar = txtToolbar;
    }

    /**
     * Abstract so the concrete binding decides whether storing a view model also schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel viewModel);

    @Nullable
    public com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel getViewModel() {
        // Returns null if setViewModel was never called or was called with null.
        return mViewModel;
    }

    @NonNull
    public static FragmentSavedGiftCardQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSavedGiftCardQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates this layout under the given parent, attaching it only when attachToParent is
        // true, and returns the binding created for its root.
        return ViewDataBinding.<FragmentSavedGiftCardQRCodeScannerBinding>inflateInternal(inflater, R.layout.fragment_saved_gift_card_q_r_code_scanner, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentSavedGiftCardQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and receives no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSavedGiftCardQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSavedGiftCardQRCodeScannerBinding>inflateInternal(inflater, R.layout.fragment_saved_gift_card_q_r_code_scanner, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, rather than inflating a new one.
     */
    public static FragmentSavedGiftCardQRCodeScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSavedGiftCardQRCodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from this layout; a view from another layout
        // yields a binding of another type.
        return (FragmentSavedGiftCardQRCodeScannerBinding)bind(component, view, R.layout.fragment_saved_gift_card_q_r_code_scanner);
    }
}
