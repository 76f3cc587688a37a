/*
 * Gives typed access to the gift card QR scanner layout: a CameraX PreviewView, overlay, torch and
 * back-arrow images, a circular progress bar and a card-number text, all fixed at construction,
 * plus a bindable slot for MyGiftCardQRCodeScannerViewModel. Instances come from the inflate
 * overloads or from bind on an existing view. The variants without a component pass
 * DataBindingUtil's default component and lead into the deprecated forms. setViewModel is left to
 * the subclass, while getViewModel reads the stored field.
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

/**
 * Binding for fragment_my_gift_card_q_r_code_scanner.
 */
public abstract class FragmentMyGiftCardQRCodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageOverlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageTorch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  /**
   * A CameraX view for the camera preview. Only the reference is held here; nothing in this class
   * connects a camera to it.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;

  @NonNull
  public final android.widget.TextView txtCardNumber;

  /**
   * Null until setViewModel runs. It is protected so the subclass setter can write it.
   */
  @Bindable
  protected com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel mViewModel;

  /**
   * The view arguments arrive in field order and come from the subclass's bindings slots 1 to 6.
   * _localFieldCount is 0 there because nothing is observed.
   */
  protected FragmentMyGiftCardQRCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageOverlay,
      androidx.appcompat.widget.AppCompatImageView imageTorch,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.camera.view.PreviewView previewView,
      com.google.android.material.progressindicator.CircularProgressIndicator progressBar,
      android.widget.TextView txtCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOverlay = imageOverlay;
    this.imageTorch = imageTorch;
    this.imgBackArrow = imgBackArrow;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.txtCardNumber = txtCardNumber;
  }

  /**
   * Abstract here. The subclass stores the model, raises dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyGiftCardQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftCardQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_gift_card_q_r_code_scanner and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentMyGiftCardQRCodeScannerBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_q_r_code_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGiftCardQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftCardQRCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and the root's layout attributes are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentMyGiftCardQRCodeScannerBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_q_r_code_scanner, null, false, component);
  }

  public static FragmentMyGiftCardQRCodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftCardQRCodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the scanner layout; the inherited
    // three-argument bind performs the lookup.
    return (FragmentMyGiftCardQRCodeScannerBinding)bind(component, view, R.layout.fragment_my_gift_card_q_r_code_scanner);
  }
}
