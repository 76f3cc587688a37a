/*
 * Declares the abstract binding for the dialog_happines_enroll layout, with one public final field
 * per id-bearing view and a bindable viewModel slot. The protected constructor takes every view in
 * a fixed order and copies each into the same-named field, so a subclass must pass them in exactly
 * that order. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.dialog_happines_enroll and the default or given component. They return the concrete
 * binding typed as this class. getViewModel reads the stored field, while setViewModel is left
 * abstract.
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
 * Binding for dialog_happines_enroll.
 */
public abstract class DialogHappinesEnrollBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so constraint-specific APIs are available without a cast. Like
   * every view field here, it is final and assigned once in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnGWallet;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogin;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnMoreCoupons;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRefresh;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRefresh2;

  /**
   * Typed only as View, so callers get just View methods from it; any narrower API needs a cast to
   * the widget the layout actually uses.
   */
  @NonNull
  public final android.view.View c1;

  /**
   * cardGetHelp, cardTransaction and cardView5 are MaterialCardView, so that class's stroke,
   * corner and checked-state methods apply directly.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardGetHelp;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardTransaction;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView5;

  /**
   * A MaterialCheckBox, so the checked state and its listener come from CompoundButton.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox cbSubscribeHappiness;

  /**
   * The cl and csl fields are ConstraintLayout containers; hiding one with setVisibility hides
   * every child inside it as well.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHappinessSoon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOfflineCoupons;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPromotions;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQrCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clValues;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslLoyalty;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvQrCode;

  /**
   * Another plain View field; as with c1, the declared type gives no more than View.
   */
  @NonNull
  public final android.view.View gifCoin;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. Showing
   * grpGuestUser and hiding grpLoggedInUser, or the reverse, switches two whole sets of views in
   * one call each.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group grpGuestUser;

  @NonNull
  public final androidx.constraintlayout.widget.Group grpLoggedInUser;

  /**
   * imgBackArrow and imgBackArrow2 are two separate views, so a click listener set on one does not
   * apply to the other.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgGuestUser;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLoyalty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLuluCredit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLuluCreditLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgOrders;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPaymentProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPaymentProfileLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgQrSmall;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSavedCart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIg;

  /**
   * ivQrBig, ivQrCode, ivQrCodeL and qrImage are four distinct image views; an image set on one
   * leaves the others unchanged.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivQrBig;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivQrCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivQrCodeL;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTwitter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivYt;

  /**
   * Plain View like c1 and gifCoin, so animation or loader methods need a cast to the real widget
   * type.
   */
  @NonNull
  public final android.view.View lottieLoader;

  /**
   * progressBar and progressIndicator are two separate CircularProgressIndicator instances;
   * showing or hiding one does not affect the other.
   */
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView qrImage;

  @NonNull
  public final android.widget.TextView qrText;

  /**
   * Both RecyclerView fields show nothing until code holding the binding gives them a
   * LayoutManager and an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPromotions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHappinessNewHomeList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView topBgImage;

  /**
   * tvCrNo and tvCrNoLayout are distinct TextViews, as are the img and imgLayout pairs above, so
   * text set on one is not mirrored to its partner.
   */
  @NonNull
  public final android.widget.TextView tvCrNo;

  @NonNull
  public final android.widget.TextView tvCrNoLayout;

  @NonNull
  public final android.widget.TextView tvHappinessLoading;

  @NonNull
  public final android.widget.TextView tvHistory;

  @NonNull
  public final android.widget.TextView tvImportLicense;

  @NonNull
  public final android.widget.TextView tvNoCoupons;

  @NonNull
  public final android.widget.TextView tvNoLoyaltyMember;

  @NonNull
  public final android.widget.TextView tvPointsValue;

  @NonNull
  public final android.widget.TextView tvRedeemedPointsValue;

  @NonNull
  public final android.widget.TextView tvRegisterdLabel;

  @NonNull
  public final android.widget.TextView tvRegisterdValue;

  @NonNull
  public final android.widget.TextView tvSavingsValue;

  @NonNull
  public final android.widget.TextView tvSfdaNo;

  @NonNull
  public final android.widget.TextView tvTotalPointsEarnedValue;

  @NonNull
  public final android.widget.TextView tvValueValue;

  @NonNull
  public final android.widget.TextView tvVatNo;

  @NonNull
  public final android.widget.TextView txtAboutUs;

  @NonNull
  public final android.widget.TextView txtAddress;

  @NonNull
  public final android.widget.TextView txtChangeToLanguage;

  @NonNull
  public final android.widget.TextView txtChat;

  @NonNull
  public final android.widget.TextView txtContactUs;

  @NonNull
  public final android.widget.TextView txtEReceipt;

  @NonNull
  public final android.widget.TextView txtFeedback;

  @NonNull
  public final android.widget.TextView txtLanguage;

  @NonNull
  public final android.widget.TextView txtLuluCredit;

  @NonNull
  public final android.widget.TextView txtMyGiftCard;

  @NonNull
  public final android.widget.TextView txtMyReturns;

  @NonNull
  public final android.widget.TextView txtNotification;

  @NonNull
  public final android.widget.TextView txtOurStores;

  @NonNull
  public final android.widget.TextView txtPaymentProfile;

  @NonNull
  public final android.widget.TextView txtPrivacy;

  @NonNull
  public final android.widget.TextView txtProfile;

  @NonNull
  public final android.widget.TextView txtReturn;

  @NonNull
  public final android.widget.TextView txtServiceAndWarranty;

  @NonNull
  public final android.widget.TextView txtSignOut;

  @NonNull
  public final android.widget.TextView txtSupport;

  @NonNull
  public final android.widget.TextView txtTerms;

  @NonNull
  public final android.widget.TextView txtUserName;

  @NonNull
  public final android.widget.TextView txtWishlist;

  @NonNull
  public final android.widget.TextView txtYMchat;

  /**
   * viewLanguage and the two separator fields are plain View, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final android.view.View viewLanguage;

  @NonNull
  public final android.view.View viewSeparatorContactUs;

  @NonNull
  public final android.view.View viewSeparatorMyGiftCard;

  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Declared after mViewModel and passed second to last to the constructor. An AppCompatImageView
   * reacts to taps only once a click listener is set on it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeDialogClick;

  /**
   * Last constructor parameter; a MaterialButton, so setOnClickListener on it is the usual way to
   * react to taps.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton confirmDialogClick;

  /**
   * The parameter order is fixed and a subclass must match it. A swap between two views of the
   * same type would compile and bind the wrong view to a field.
   */
  protected DialogHappinesEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout appBarLayout,
      com.google.android.material.button.MaterialButton btnGWallet,
      com.google.android.material.button.MaterialButton btnLogin,
      com.google.android.material.button.MaterialButton btnMoreCoupons,
      com.google.android.material.button.MaterialButton btnRefresh,
      com.google.android.material.button.MaterialButton btnRefresh2,
      android.view.View c1,
      com.google.android.material.card.MaterialCardView cardGetHelp,
      com.google.android.material.card.MaterialCardView cardTransaction,
      com.google.android.material.card.MaterialCardView cardView5,
      com.google.android.material.checkbox.MaterialCheckBox cbSubscribeHappiness,
      androidx.constraintlayout.widget.ConstraintLayout clCard,
      androidx.constraintlayout.widget.ConstraintLayout clHappinessSoon,
      androidx.constraintlayout.widget.ConstraintLayout clOfflineCoupons,
      androidx.constraintlayout.widget.ConstraintLayout clPromotions,
      androidx.constraintlayout.widget.ConstraintLayout clQrCode,
      androidx.constraintlayout.widget.ConstraintLayout clValues,
      androidx.constraintlayout.widget.ConstraintLayout cslLoyalty,
      com.google.android.material.card.MaterialCardView cvQrCode,
      android.view.View gifCoin,
      androidx.constraintlayout.widget.Group grpGuestUser,
      androidx.constraintlayout.widget.Group grpLoggedInUser,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow2,
      androidx.appcompat.widget.AppCompatImageView imgGuestUser,
      androidx.appcompat.widget.AppCompatImageView imgLoyalty,
      androidx.appcompat.widget.AppCompatImageView imgLuluCredit,
      androidx.appcompat.widget.AppCompatImageView imgLuluCreditLayout,
      androidx.appcompat.widget.AppCompatImageView imgOrders,
      androidx.appcompat.widget.AppCompatImageView imgPaymentProfile,
      androidx.appcompat.widget.AppCompatImageView imgPaymentProfileLayout,
      androidx.appcompat.widget.AppCompatImageView imgQrSmall,
      androidx.appcompat.widget.AppCompatImageView imgSavedCart,
      androidx.appcompat.widget.AppCompatImageView ivFb,
      androidx.appcompat.widget.AppCompatImageView ivIg,
      androidx.appcompat.widget.AppCompatImageView ivQrBig,
      androidx.appcompat.widget.AppCompatImageView ivQrCode,
      androidx.appcompat.widget.AppCompatImageView ivQrCodeL,
      androidx.appcompat.widget.AppCompatImageView ivTwitter,
      androidx.appcompat.widget.AppCompatImageView ivVat,
      androidx.appcompat.widget.AppCompatImageView ivYt,
      android.view.View lottieLoader,
      com.google.android.material.progressindicator.CircularProgressIndicator progressBar,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      androidx.appcompat.widget.AppCompatImageView qrImage,
      android.widget.TextView qrText,
      androidx.recyclerview.widget.RecyclerView recyclerPromotions,
      androidx.recyclerview.widget.RecyclerView rvHappinessNewHomeList,
      androidx.appcompat.widget.AppCompatImageView topBgImage,
      android.widget.TextView tvCrNo,
      android.widget.TextView tvCrNoLayout,
      android.widget.TextView tvHappinessLoading,
      android.widget.TextView tvHistory,
      android.widget.TextView tvImportLicense,
      android.widget.TextView tvNoCoupons,
      android.widget.TextView tvNoLoyaltyMember,
      android.widget.TextView tvPointsValue,
      android.widget.TextView tvRedeemedPointsValue,
      android.widget.TextView tvRegisterdLabel,
      android.widget.TextView tvRegisterdValue,
      android.widget.TextView tvSavingsValue,
      android.widget.TextView tvSfdaNo,
      android.widget.TextView tvTotalPointsEarnedValue,
      android.widget.TextView tvValueValue,
      android.widget.TextView tvVatNo,
      android.widget.TextView txtAboutUs,
      android.widget.TextView txtAddress,
      android.widget.TextView txtChangeToLanguage,
      android.widget.TextView txtChat,
      android.widget.TextView txtContactUs,
      android.widget.TextView txtEReceipt,
      android.widget.TextView txtFeedback,
      android.widget.TextView txtLanguage,
      android.widget.TextView txtLuluCredit,
      android.widget.TextView txtMyGiftCard,
      android.widget.TextView txtMyReturns,
      android.widget.TextView txtNotification,
      android.widget.TextView txtOurStores,
      android.widget.TextView txtPaymentProfile,
      android.widget.TextView txtPrivacy,
      android.widget.TextView txtProfile,
      android.widget.TextView txtReturn,
      android.widget.TextView txtServiceAndWarranty,
      android.widget.TextView txtSignOut,
      android.widget.TextView txtSupport,
      android.widget.TextView txtTerms,
      android.widget.TextView txtUserName,
      android.widget.TextView txtWishlist,
      android.widget.TextView txtYMchat,
      android.view.View viewLanguage,
      android.view.View viewSeparatorContactUs,
      android.view.View viewSeparatorMyGiftCard,
      androidx.appcompat.widget.AppCompatImageView closeDialogClick,
      com.google.android.material.button.MaterialButton confirmDialogClick) {
    // ViewDataBinding's constructor must run first; the local field count is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once from its same-named parameter, in declaration
    // order.
    this.appBarLayout = appBarLayout;
    this.btnGWallet = btnGWallet;
    this.btnLogin = btnLogin;
    this.btnMoreCoupons = btnMoreCoupons;
    this.btnRefresh = btnRefresh;
    this.btnRefresh2 = btnRefresh2;
    this.c1 = c1;
    this.cardGetHelp = cardGetHelp;
    this.cardTransaction = cardTransaction;
    this.cardView5 = cardView5;
    this.cbSubscribeHappiness = cbSubscribeHappiness;
    this.clCard = clCard;
    this.clHappinessSoon = clHappinessSoon;
    this.clOfflineCoupons = clOfflineCoupons;
    this.clPromotions = clPromotions;
    this.clQrCode = clQrCode;
    this.clValues = clValues;
    this.cslLoyalty = cslLoyalty;
    this.cvQrCode = cvQrCode;
    this.gifCoin = gifCoin;
    this.grpGuestUser = grpGuestUser;
    this.grpLoggedInUser = grpLoggedInUser;
    this.imgBackArrow = imgBackArrow;
    this.imgBackArrow2 = imgBackArrow2;
    this.imgGuestUser = imgGuestUser;
    this.imgLoyalty = imgLoyalty;
    this.imgLuluCredit = imgLuluCredit;
    this.imgLuluCreditLayout = imgLuluCreditLayout;
    this.imgOrders = imgOrders;
    this.imgPaymentProfile = imgPaymentProfile;
    this.imgPaymentProfileLayout = imgPaymentProfileLayout;
    this.imgQrSmall = imgQrSmall;
    this.imgSavedCart = imgSavedCart;
    this.ivFb = ivFb;
    this.ivIg = ivIg;
    this.ivQrBig = ivQrBig;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeL = ivQrCodeL;
    this.ivTwitter = ivTwitter;
    this.ivVat = ivVat;
    this.ivYt = ivYt;
    this.lottieLoader = lottieLoader;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.qrImage = qrImage;
    this.qrText = qrText;
    this.recyclerPromotions = recyclerPromotions;
    this.rvHappinessNewHomeList = rvHappinessNewHomeList;
    this.topBgImage = topBgImage;
    this.tvCrNo = tvCrNo;
    this.tvCrNoLayout = tvCrNoLayout;
    this.tvHappinessLoading = tvHappinessLoading;
    this.tvHistory = tvHistory;
    this.tvImportLicense = tvImportLicense;
    this.tvNoCoupons = tvNoCoupons;
    this.tvNoLoyaltyMember = tvNoLoyaltyMember;
    this.tvPointsValue = tvPointsValue;
    this.tvRedeemedPointsValue = tvRedeemedPointsValue;
    this.tvRegisterdLabel = tvRegisterdLabel;
    this.tvRegisterdValue = tvRegisterdValue;
    this.tvSavingsValue = tvSavingsValue;
    this.tvSfdaNo = tvSfdaNo;
    this.tvTotalPointsEarnedValue = tvTotalPointsEarnedValue;
    this.tvValueValue = tvValueValue;
    this.tvVatNo = tvVatNo;
    this.txtAboutUs = txtAboutUs;
    this.txtAddress = txtAddress;
    this.txtChangeToLanguage = txtChangeToLanguage;
    this.txtChat = txtChat;
    this.txtContactUs = txtContactUs;
    this.txtEReceipt = txtEReceipt;
    this.txtFeedback = txtFeedback;
    this.txtLanguage = txtLanguage;
    this.txtLuluCredit = txtLuluCredit;
    this.txtMyGiftCard = txtMyGiftCard;
    this.txtMyReturns = txtMyReturns;
    this.txtNotification = txtNotification;
    this.txtOurStores = txtOurStores;
    this.txtPaymentProfile = txtPaymentProfile;
    this.txtPrivacy = txtPrivacy;
    this.txtProfile = txtProfile;
    this.txtReturn = txtReturn;
    this.txtServiceAndWarranty = txtServiceAndWarranty;
    this.txtSignOut = txtSignOut;
    this.txtSupport = txtSupport;
    this.txtTerms = txtTerms;
    this.txtUserName = txtUserName;
    this.txtWishlist = txtWishlist;
    this.txtYMchat = txtYMchat;
    this.viewLanguage = viewLanguage;
    this.viewSeparatorContactUs = viewSeparatorContactUs;
    this.viewSeparatorMyGiftCard = viewSeparatorMyGiftCard;
    this.closeDialogClick = closeDialogClick;
    this.confirmDialogClick = confirmDialogClick;
  }

  /**
   * Left abstract so the subclass decides how the value is stored and when a rebind is requested.
   */
  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component from DataBindingUtil and defers to the component overload with
   * the same parent and attach flag.
   */
  @NonNull
  public static DialogHappinesEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappinesEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the optional parent and returns its binding cast to
    // this type.
    return ViewDataBinding.<DialogHappinesEnrollBinding>inflateInternal(inflater, R.layout.dialog_happines_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHappinesEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappinesEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the root is left detached, so the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<DialogHappinesEnrollBinding>inflateInternal(inflater, R.layout.dialog_happines_enroll, null, false, component);
  }

  public static DialogHappinesEnrollBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it passes the default component through to the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHappinesEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts the
    // ViewDataBinding result to this class.
    return (DialogHappinesEnrollBinding)bind(component, view, R.layout.dialog_happines_enroll);
  }
}
