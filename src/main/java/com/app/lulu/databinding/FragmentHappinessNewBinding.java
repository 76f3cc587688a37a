/*
 * Declares the typed binding for the fragment_happiness_new layout: final references to 53 views
 * of several widget types, plus a bindable HappinessNewViewModel slot. The static inflate
 * overloads inflate that layout, and the bind overloads attach to an already inflated tree. Each
 * path ends in ViewDataBinding, which builds the concrete subclass and feeds the views to the
 * protected constructor in a fixed order. setViewModel is left to that subclass, while
 * getViewModel reads the mViewModel field they share.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.lulu.R;
import com.app.lulu.view.ui.happiness_new.HappinessNewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract, so a concrete subclass keyed to this layout owns dirty tracking and binding logic,
 * while this class fixes the view set and the factories.
 */
public abstract class FragmentHappinessNewBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. Java tells them apart by context, so the parameter
   * type in the constructor still means the class. Inside this class, though, a bare
   * LinearProgressIndicator in an expression means this field, and reaching the class there needs
   * its package-qualified name.
   */
  @NonNull
  public final LinearProgressIndicator LinearProgressIndicator;

  /**
   * appBarLayout and appBarLayout2 are distinct views. Like every view field here, each is
   * assigned once in the constructor and is non-null afterwards.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * Typed as ImageView rather than Button, so only ImageView members are available on it.
   */
  @NonNull
  public final ImageView btnGWallet;

  /**
   * The only Button in the set, so Button-specific members are available on this field alone.
   */
  @NonNull
  public final Button btnRefresh2;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ConstraintLayout cAppBar;

  @NonNull
  public final ConstraintLayout cardGetHelp;

  @NonNull
  public final ConstraintLayout cardTransaction;

  @NonNull
  public final ConstraintLayout clNonLoyaltyMember;

  @NonNull
  public final ConstraintLayout clQrCode;

  @NonNull
  public final CardView cvQrCode;

  /**
   * gif11 through gif43 are twelve separate ImageView fields with no shared container here. Code
   * that treats them as a group has to list each one.
   */
  @NonNull
  public final ImageView gif11;

  @NonNull
  public final ImageView gif12;

  @NonNull
  public final ImageView gif13;

  @NonNull
  public final ImageView gif21;

  @NonNull
  public final ImageView gif22;

  @NonNull
  public final ImageView gif23;

  @NonNull
  public final ImageView gif31;

  @NonNull
  public final ImageView gif32;

  @NonNull
  public final ImageView gif33;

  @NonNull
  public final ImageView gif41;

  @NonNull
  public final ImageView gif42;

  @NonNull
  public final ImageView gif43;

  @NonNull
  public final ImageView gifCoin;

  /**
   * imgBackArrow and imgBackArrow2 are both AppCompatImageView and sit next to each other in the
   * constructor, so swapping them would still compile.
   */
  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView imgBackArrow2;

  @NonNull
  public final AppCompatImageView imgQrSmall;

  @NonNull
  public final AppCompatImageView imgQrSmall2;

  @NonNull
  public final AppCompatImageView ivGetHelp;

  /**
   * Plain ImageView, unlike the AppCompatImageView fields around it, so AppCompat-only members are
   * not available on it without a cast.
   */
  @NonNull
  public final ImageView ivQrBig;

  @NonNull
  public final AppCompatImageView ivTransaction;

  @NonNull
  public final LinearLayout linearTopGif;

  @NonNull
  public final LinearLayout linearWelcome;

  /**
   * Holds a LottieAnimationView, so its animation methods come from the Lottie library rather than
   * from ImageView.
   */
  @NonNull
  public final LottieAnimationView lottieNonUser;

  @NonNull
  public final MaterialCardView mcvPoints;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView qrText;

  @NonNull
  public final RecyclerView rvHappinessNewHomeList;

  @NonNull
  public final TextView textGetHelp;

  @NonNull
  public final TextView textTransaction;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView titleImage1;

  @NonNull
  public final ImageView titleImage2;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final AppCompatImageView topBgImage1;

  @NonNull
  public final TextView tvPointInCurrencyTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsInCurrency;

  @NonNull
  public final TextView tvWelcomeTo;

  @Bindable
  protected HappinessNewViewModel mViewModel;

  /**
   * Argument order must match the field list exactly. Many parameters share ImageView,
   * AppCompatImageView, ConstraintLayout or TextView, so a misordered call still compiles and
   * silently wires the wrong view.
   */
  protected FragmentHappinessNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator LinearProgressIndicator, AppBarLayout appBarLayout,
      AppBarLayout appBarLayout2, ImageView btnGWallet, Button btnRefresh2, ConstraintLayout c1,
      ConstraintLayout c2, ConstraintLayout c3, ConstraintLayout cAppBar,
      ConstraintLayout cardGetHelp, ConstraintLayout cardTransaction,
      ConstraintLayout clNonLoyaltyMember, ConstraintLayout clQrCode, CardView cvQrCode,
      ImageView gif11, ImageView gif12, ImageView gif13, ImageView gif21, ImageView gif22,
      ImageView gif23, ImageView gif31, ImageView gif32, ImageView gif33, ImageView gif41,
      ImageView gif42, ImageView gif43, ImageView gifCoin, AppCompatImageView imgBackArrow,
      AppCompatImageView imgBackArrow2, AppCompatImageView imgQrSmall,
      AppCompatImageView imgQrSmall2, AppCompatImageView ivGetHelp, ImageView ivQrBig,
      AppCompatImageView ivTransaction, LinearLayout linearTopGif, LinearLayout linearWelcome,
      LottieAnimationView lottieNonUser, MaterialCardView mcvPoints, NestedScrollView nestedScrollView,
      ImageView qrImage, TextView qrText, RecyclerView rvHappinessNewHomeList, TextView textGetHelp,
      TextView textTransaction, ImageView titleImage, ImageView titleImage1, ImageView titleImage2,
      AppCompatImageView topBgImage, AppCompatImageView topBgImage1,
      TextView tvPointInCurrencyTitle, TextView tvPoints, TextView tvPointsInCurrency,
      TextView tvWelcomeTo) {
    // The base constructor runs first, with the observable field count, before any view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearProgressIndicator = LinearProgressIndicator;
    this.appBarLayout = appBarLayout;
    this.appBarLayout2 = appBarLayout2;
    this.btnGWallet = btnGWallet;
    this.btnRefresh2 = btnRefresh2;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.cAppBar = cAppBar;
    this.cardGetHelp = cardGetHelp;
    this.cardTransaction = cardTransaction;
    this.clNonLoyaltyMember = clNonLoyaltyMember;
    this.clQrCode = clQrCode;
    this.cvQrCode = cvQrCode;
    this.gif11 = gif11;
    this.gif12 = gif12;
    this.gif13 = gif13;
    this.gif21 = gif21;
    this.gif22 = gif22;
    this.gif23 = gif23;
    this.gif31 = gif31;
    this.gif32 = gif32;
    this.gif33 = gif33;
    this.gif41 = gif41;
    this.gif42 = gif42;
    this.gif43 = gif43;
    this.gifCoin = gifCoin;
    this.imgBackArrow = imgBackArrow;
    this.imgBackArrow2 = imgBackArrow2;
    this.imgQrSmall = imgQrSmall;
    this.imgQrSmall2 = imgQrSmall2;
    this.ivGetHelp = ivGetHelp;
    this.ivQrBig = ivQrBig;
    this.ivTransaction = ivTransaction;
    this.linearTopGif = linearTopGif;
    this.linearWelcome = linearWelcome;
    this.lottieNonUser = lottieNonUser;
    this.mcvPoints = mcvPoints;
    this.nestedScrollView = nestedScrollView;
    this.qrImage = qrImage;
    this.qrText = qrText;
    this.rvHappinessNewHomeList = rvHappinessNewHomeList;
    this.textGetHelp = textGetHelp;
    this.textTransaction = textTransaction;
    this.titleImage = titleImage;
    this.titleImage1 = titleImage1;
    this.titleImage2 = titleImage2;
    this.topBgImage = topBgImage;
    this.topBgImage1 = topBgImage1;
    this.tvPointInCurrencyTitle = tvPointInCurrencyTitle;
    this.tvPoints = tvPoints;
    this.tvPointsInCurrency = tvPointsInCurrency;
    this.tvWelcomeTo = tvWelcomeTo;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also marks bindings dirty and
   * schedules a pass.
   */
  public abstract void setViewModel(@Nullable HappinessNewViewModel viewModel);

  @Nullable
  public HappinessNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. parent supplies layout params whether or not the
   * root is attached to it.
   */
  @NonNull
  public static FragmentHappinessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHappinessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_happiness_new and returns the binding mapped to
    // that id, so the id and this class must stay paired.
    return ViewDataBinding.<FragmentHappinessNewBinding>inflateInternal(inflater, R.layout.fragment_happiness_new, parent, attachToParent, component);
  }

  /**
   * Without a parent, the root's layout_ attributes from XML have no container to apply to until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentHappinessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHappinessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root.
    return ViewDataBinding.<FragmentHappinessNewBinding>inflateInternal(inflater, R.layout.fragment_happiness_new, null, false, component);
  }

  /**
   * Only for a view inflated from fragment_happiness_new, since the lookup below is keyed by that
   * layout id.
   */
  public static FragmentHappinessNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHappinessNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns ViewDataBinding, so the result is cast down to this type.
    return (FragmentHappinessNewBinding)bind(component, view, R.layout.fragment_happiness_new);
  }
}
