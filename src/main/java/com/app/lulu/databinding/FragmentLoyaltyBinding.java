/*
 * Declares the typed view fields for the fragment_loyalty layout and the static entry points that
 * inflate or bind that layout. A subclass supplies the actual binding work and the body of
 * setViewModel. Each inflate or bind call goes through ViewDataBinding, which builds the concrete
 * binding and passes every view into the protected constructor, where each reference is stored
 * once in a final field. The LoyaltyViewModel is kept in mViewModel, written by the subclass's
 * setViewModel and read back through getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Callers hold this abstract type, while the concrete subclass does the binding work and the view
 * updates.
 */
public abstract class FragmentLoyaltyBinding extends ViewDataBinding {
  /**
   * The field shares its simple name with its type. Java tells them apart by context, so the
   * constructor parameter of the same name compiles and the field is read as
   * binding.LinearProgressIndicator.
   */
  @NonNull
  public final LinearProgressIndicator LinearProgressIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Unlike the other fields, this holds the binding object of an included layout rather than a
   * view, so the views inside that layout are reached through it.
   */
  @NonNull
  public final AddToGoogleWalletButtonBinding btnGWallet;

  @NonNull
  public final Button btnMoreCoupons;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnRefresh2;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCardLoading;

  @NonNull
  public final ConstraintLayout clHappinessSoon;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOfflineCoupons;

  @NonNull
  public final ConstraintLayout clPromotions;

  @NonNull
  public final ConstraintLayout clQrCode;

  @NonNull
  public final ConstraintLayout clValues;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ImageView ivMainImg;

  @NonNull
  public final ImageView ivMainImgL;

  @NonNull
  public final ImageView ivQrBig;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeL;

  @NonNull
  public final ProgressBar lottieLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPromotions;

  @NonNull
  public final SwitchCompat switchMaterial;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvActivePromotionsLabel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNameL;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberL;

  @NonNull
  public final TextView tvHappinessLoading;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNoCoupons;

  @NonNull
  public final TextView tvNoLoyaltyMember;

  @NonNull
  public final TextView tvPointsLabel;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvReciverLabel;

  @NonNull
  public final TextView tvRedeemedPointsLabel;

  @NonNull
  public final TextView tvRedeemedPointsValue;

  @NonNull
  public final TextView tvRegisterdLabel;

  @NonNull
  public final TextView tvRegisterdValue;

  @NonNull
  public final TextView tvSavingsLabel;

  @NonNull
  public final TextView tvSavingsValue;

  @NonNull
  public final TextView tvTotalPointsEarnedLabel;

  @NonNull
  public final TextView tvTotalPointsEarnedValue;

  @NonNull
  public final TextView tvValueLabel;

  @NonNull
  public final TextView tvValueValue;

  @Bindable
  protected LoyaltyViewModel mViewModel;

  /**
   * Receives every view already resolved by the subclass, in the same order as the fields are
   * declared. _localFieldCount tells the base class how many observed slots to track.
   */
  protected FragmentLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator LinearProgressIndicator, AppBarLayout appBarLayout,
      AddToGoogleWalletButtonBinding btnGWallet, Button btnMoreCoupons, Button btnRefresh,
      Button btnRefresh2, CardView cardView5, CardView cardView6, ConstraintLayout clCard,
      ConstraintLayout clCardLoading, ConstraintLayout clHappinessSoon, ConstraintLayout clMain,
      ConstraintLayout clOfflineCoupons, ConstraintLayout clPromotions, ConstraintLayout clQrCode,
      ConstraintLayout clValues, ConstraintLayout constraintLayout3, Guideline guideline23,
      Guideline guideline24, Guideline guideline25, Guideline guideline26, Guideline guideline27,
      Guideline guideline28, Guideline guideline29, Guideline guideline30,
      AppCompatImageView imgBackArrow, ImageView ivMainImg, ImageView ivMainImgL, ImageView ivQrBig,
      ImageView ivQrCode, ImageView ivQrCodeL, ProgressBar lottieLoader, ProgressBar progressBar,
      RecyclerView recyclerPromotions, SwitchCompat switchMaterial, TextView toolbarTitle,
      TextView tvActivePromotionsLabel, TextView tvCardName, TextView tvCardNameL,
      TextView tvCardNumber, TextView tvCardNumberL, TextView tvHappinessLoading,
      TextView tvHistory, TextView tvNoCoupons, TextView tvNoLoyaltyMember, TextView tvPointsLabel,
      TextView tvPointsValue, TextView tvReciverLabel, TextView tvRedeemedPointsLabel,
      TextView tvRedeemedPointsValue, TextView tvRegisterdLabel, TextView tvRegisterdValue,
      TextView tvSavingsLabel, TextView tvSavingsValue, TextView tvTotalPointsEarnedLabel,
      TextView tvTotalPointsEarnedValue, TextView tvValueLabel, TextView tvValueValue) {
    // Java requires the super call first, so the base class registers the root and its observed
    // slots before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearProgressIndicator = LinearProgressIndicator;
    this.appBarLayout = appBarLayout;
    this.btnGWallet = btnGWallet;
    this.btnMoreCoupons = btnMoreCoupons;
    this.btnRefresh = btnRefresh;
    this.btnRefresh2 = btnRefresh2;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.clCard = clCard;
    this.clCardLoading = clCardLoading;
    this.clHappinessSoon = clHappinessSoon;
    this.clMain = clMain;
    this.clOfflineCoupons = clOfflineCoupons;
    this.clPromotions = clPromotions;
    this.clQrCode = clQrCode;
    this.clValues = clValues;
    this.constraintLayout3 = constraintLayout3;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.imgBackArrow = imgBackArrow;
    this.ivMainImg = ivMainImg;
    this.ivMainImgL = ivMainImgL;
    this.ivQrBig = ivQrBig;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeL = ivQrCodeL;
    this.lottieLoader = lottieLoader;
    this.progressBar = progressBar;
    this.recyclerPromotions = recyclerPromotions;
    this.switchMaterial = switchMaterial;
    this.toolbarTitle = toolbarTitle;
    this.tvActivePromotionsLabel = tvActivePromotionsLabel;
    this.tvCardName = tvCardName;
    this.tvCardNameL = tvCardNameL;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberL = tvCardNumberL;
    this.tvHappinessLoading = tvHappinessLoading;
    this.tvHistory = tvHistory;
    this.tvNoCoupons = tvNoCoupons;
    this.tvNoLoyaltyMember = tvNoLoyaltyMember;
    this.tvPointsLabel = tvPointsLabel;
    this.tvPointsValue = tvPointsValue;
    this.tvReciverLabel = tvReciverLabel;
    this.tvRedeemedPointsLabel = tvRedeemedPointsLabel;
    this.tvRedeemedPointsValue = tvRedeemedPointsValue;
    this.tvRegisterdLabel = tvRegisterdLabel;
    this.tvRegisterdValue = tvRegisterdValue;
    this.tvSavingsLabel = tvSavingsLabel;
    this.tvSavingsValue = tvSavingsValue;
    this.tvTotalPointsEarnedLabel = tvTotalPointsEarnedLabel;
    this.tvTotalPointsEarnedValue = tvTotalPointsEarnedValue;
    this.tvValueLabel = tvValueLabel;
    this.tvValueValue = tvValueValue;
  }

  /**
   * Left abstract so the subclass can store the model, mark its dirty state and request a rebind;
   * callers only see this signature.
   */
  public abstract void setViewModel(@Nullable LoyaltyViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public LoyaltyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil. With attachToRoot true
   * the inflated view is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_loyalty and returns the binding typed as this class. It is marked
   * deprecated in favour of the overload without a component argument.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_loyalty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout params
   * until it is added to a container.
   */
  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; the null parent and false
   * attachToRoot are fixed here.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_loyalty, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_loyalty, using the default component instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library builds the binding for that layout. The cast relies on the
   * view coming from fragment_loyalty.
   */
  @Deprecated
  public static FragmentLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoyaltyBinding)bind(component, view, R.layout.fragment_loyalty);
  }
}
