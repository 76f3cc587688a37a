/*
 * Exposes the views of the invite screen layout as public final fields and holds an optional
 * InviteViewModel for a concrete subclass to bind. The static inflate methods create the views
 * from R.layout.fragment_invite, and the bind methods attach to a hierarchy already inflated from
 * that layout. Both paths go through ViewDataBinding, which builds the concrete subclass, and that
 * subclass fills these fields once in the constructor. Callers read views from the fields and hand
 * over the model through setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.invite.InviteViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final CardView cardViewInvite;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as View rather than ImageView, so only View methods are available without a cast.
   */
  @NonNull
  public final View imgContact;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSms;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtInvite;

  @NonNull
  public final TextView txtInviteContacts;

  @NonNull
  public final TextView txtInviteDesc;

  @NonNull
  public final TextView txtShareLink;

  @NonNull
  public final Button viewCopy;

  @NonNull
  public final MaterialButton viewFindContacts;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewShare;

  @NonNull
  public final View viewSms;

  /**
   * getViewModel returns null until a subclass's setViewModel stores a value here.
   */
  @Bindable
  protected InviteViewModel mViewModel;

  protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, CardView cardViewInvite,
      ConstraintLayout constraintLayout, View imgContact, ImageView imgMore, ImageView imgShare,
      ImageView imgSms, NestedScrollView nestedScrollView, TextView txtInvite,
      TextView txtInviteContacts, TextView txtInviteDesc, TextView txtShareLink, Button viewCopy,
      MaterialButton viewFindContacts, View viewMore, View viewShare, View viewSms) {
    // _localFieldCount sizes the table of observed fields that a subclass may register; the view
    // references below are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.cardViewInvite = cardViewInvite;
    this.constraintLayout = constraintLayout;
    this.imgContact = imgContact;
    this.imgMore = imgMore;
    this.imgShare = imgShare;
    this.imgSms = imgSms;
    this.nestedScrollView = nestedScrollView;
    this.txtInvite = txtInvite;
    this.txtInviteContacts = txtInviteContacts;
    this.txtInviteDesc = txtInviteDesc;
    this.txtShareLink = txtShareLink;
    this.viewCopy = viewCopy;
    this.viewFindContacts = viewFindContacts;
    this.viewMore = viewMore;
    this.viewShare = viewShare;
    this.viewSms = viewSms;
  }

  /**
   * The concrete binding implements this and decides whether storing a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
  }

  public static FragmentInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_invite for the cast to this
    // type to hold.
    return (FragmentInviteBinding)bind(component, view, R.layout.fragment_invite);
  }
}
