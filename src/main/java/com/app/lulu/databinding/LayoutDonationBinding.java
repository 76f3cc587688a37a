/*
 * Exposes the views of the donation layout as final fields and offers static inflate and bind
 * methods that return a binding for that layout. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards to its deprecated counterpart. That
 * counterpart calls ViewDataBinding.inflateInternal with R.layout.layout_donation, or bind for a
 * view that already exists. A concrete subclass passes the view references to the protected
 * constructor, so each field is set once and never changes.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class LayoutDonationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDonation;

  @NonNull
  public final HorizontalScrollView horizonatlScroll;

  @NonNull
  public final ImageView ivDonationCheck;

  @NonNull
  public final ImageView ivDonationImage;

  @NonNull
  public final LinearLayout llDonationList;

  @NonNull
  public final TextView tvDonationRefund;

  @NonNull
  public final TextView tvDonationText;

  @NonNull
  public final View viewDonationClick;

  /**
   * Only subclasses call this; the implementation passes 0 for _localFieldCount, and the view
   * arguments must arrive in the same order as the fields they fill.
   */
  protected LayoutDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDonation, HorizontalScrollView horizonatlScroll, ImageView ivDonationCheck,
      ImageView ivDonationImage, LinearLayout llDonationList, TextView tvDonationRefund,
      TextView tvDonationText, View viewDonationClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDonation = clDonation;
    this.horizonatlScroll = horizonatlScroll;
    this.ivDonationCheck = ivDonationCheck;
    this.ivDonationImage = ivDonationImage;
    this.llDonationList = llDonationList;
    this.tvDonationRefund = tvDonationRefund;
    this.tvDonationText = tvDonationText;
    this.viewDonationClick = viewDonationClick;
  }

  @NonNull
  public static LayoutDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDonationBinding>inflateInternal(inflater, R.layout.layout_donation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, so the caller must add
    // the root view to a hierarchy itself.
    return ViewDataBinding.<LayoutDonationBinding>inflateInternal(inflater, R.layout.layout_donation, null, false, component);
  }

  public static LayoutDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type; the
    // layout id tells data binding which binding class to build for the view.
    return (LayoutDonationBinding)bind(component, view, R.layout.layout_donation);
  }
}
