/*
 * Holds typed references to the views of the account screen layout, plus a bindable account view
 * model, so screen code can reach its widgets without looking each one up by id. Callers get an
 * instance from a static inflate method, which builds a new view tree from
 * R.layout.fragment_account, or from bind, which wraps a view tree already built from that layout.
 * Both paths go through ViewDataBinding, which returns an instance of a concrete subclass whose
 * constructor passes the located views into the protected constructor here. getViewModel only
 * reads mViewModel, so it returns null until a subclass has stored a model.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.AccountViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Declared abstract, so every object returned by inflate or bind is a subclass, and that subclass
 * supplies setViewModel.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ConstraintLayout cslLoyalty;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so setting the
   * visibility of this one shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group grpGuestUser;

  /**
   * Works the same way as grpGuestUser: one visibility change here applies to every view this
   * Group references.
   */
  @NonNull
  public final Group grpLoggedInUser;

  @NonNull
  public final View imageContainer;

  @NonNull
  public final ImageView imgGuestUser;

  @NonNull
  public final ShapeableImageView imgLoyalty;

  @NonNull
  public final ShapeableImageView imgLuluCredit;

  @NonNull
  public final ConstraintLayout imgLuluCreditLayout;

  @NonNull
  public final ShapeableImageView imgOrders;

  @NonNull
  public final ShapeableImageView imgPaymentProfile;

  @NonNull
  public final ConstraintLayout imgPaymentProfileLayout;

  @NonNull
  public final ShapeableImageView imgSavedCart;

  @NonNull
  public final AppCompatImageView ivFb;

  @NonNull
  public final AppCompatImageView ivIg;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivVat;

  @NonNull
  public final AppCompatImageView ivYt;

  /**
   * A HorizontalScrollView can host only one direct child, so any row of icons inside it sits in a
   * single container view.
   */
  @NonNull
  public final HorizontalScrollView llIcons;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * A Barrier draws nothing. It takes the position of the outermost edge of the views it
   * references, so views constrained to it move when any of those views grows.
   */
  @NonNull
  public final Barrier topItemBarrier;

  @NonNull
  public final AppCompatTextView tvCrNo;

  @NonNull
  public final LinearLayout tvCrNoLayout;

  @NonNull
  public final AppCompatTextView tvImportLicense;

  @NonNull
  public final AppCompatTextView tvSfdaNo;

  @NonNull
  public final AppCompatTextView tvVatNo;

  @NonNull
  public final AppCompatTextView tvVersionCode;

  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChangeToLanguage;

  @NonNull
  public final TextView txtChat;

  @NonNull
  public final TextView txtContactUs;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEReceipt;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtLabelAccount;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLoyalty;

  @NonNull
  public final TextView txtLuluCredit;

  @NonNull
  public final TextView txtMyGiftCard;

  @NonNull
  public final TextView txtMyReturns;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtOrders;

  @NonNull
  public final TextView txtOurStores;

  @NonNull
  public final TextView txtPaymentProfile;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtReturn;

  @NonNull
  public final TextView txtSavedCart;

  @NonNull
  public final TextView txtServiceAndWarranty;

  @NonNull
  public final TextView txtSignOut;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWishlist;

  @NonNull
  public final TextView txtYMchat;

  @NonNull
  public final View view20;

  @NonNull
  public final View viewLanguage;

  @NonNull
  public final View viewLoginBottom;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparatorAboutUs;

  @NonNull
  public final View viewSeparatorAddress;

  @NonNull
  public final View viewSeparatorChat;

  @NonNull
  public final View viewSeparatorContactUs;

  @NonNull
  public final View viewSeparatorFeedback;

  @NonNull
  public final View viewSeparatorMyGiftCard;

  @NonNull
  public final View viewSeparatorMyReturns;

  @NonNull
  public final View viewSeparatorNotification;

  @NonNull
  public final View viewSeparatorOurStores;

  @NonNull
  public final View viewSeparatorPrivacy;

  @NonNull
  public final View viewSeparatorProfile;

  @NonNull
  public final View viewSeparatorReturn;

  @NonNull
  public final View viewSeparatorServiceAndWarranty;

  @NonNull
  public final View viewSeparatorSupport;

  @NonNull
  public final View viewSeparatorTerms;

  @NonNull
  public final View viewSeparatorTxtEReceipt;

  @NonNull
  public final View viewSeparatorTxtWishlist;

  @NonNull
  public final View viewSeparatorYMchat;

  @NonNull
  public final View viewTopIconsBottom;

  /**
   * A Flow is a virtual layout. It positions the views it references in a chain or wrapped rows
   * without adding a level to the view hierarchy.
   */
  @NonNull
  public final Flow viewsFlow;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The subclass passes views by position. Many parameters share the type TextView or View, so
   * reordering two of them would still compile but would swap the fields they fill.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView appCompatImageView3, MaterialButton btnLogin,
      ConstraintLayout cslLoyalty, Group grpGuestUser, Group grpLoggedInUser, View imageContainer,
      ImageView imgGuestUser, ShapeableImageView imgLoyalty, ShapeableImageView imgLuluCredit,
      ConstraintLayout imgLuluCreditLayout, ShapeableImageView imgOrders,
      ShapeableImageView imgPaymentProfile, ConstraintLayout imgPaymentProfileLayout,
      ShapeableImageView imgSavedCart, AppCompatImageView ivFb, AppCompatImageView ivIg,
      AppCompatImageView ivTwitter, AppCompatImageView ivVat, AppCompatImageView ivYt,
      HorizontalScrollView llIcons, LinearProgressIndicator progressIndicator,
      Barrier topItemBarrier, AppCompatTextView tvCrNo, LinearLayout tvCrNoLayout,
      AppCompatTextView tvImportLicense, AppCompatTextView tvSfdaNo, AppCompatTextView tvVatNo,
      AppCompatTextView tvVersionCode, TextView txtAboutUs, TextView txtAddress,
      TextView txtChangeToLanguage, TextView txtChat, TextView txtContactUs, TextView txtDesc,
      TextView txtEReceipt, TextView txtFeedback, TextView txtLabelAccount, TextView txtLanguage,
      TextView txtLoyalty, TextView txtLuluCredit, TextView txtMyGiftCard, TextView txtMyReturns,
      TextView txtNotification, TextView txtOrders, TextView txtOurStores,
      TextView txtPaymentProfile, TextView txtPrivacy, TextView txtProfile, TextView txtReturn,
      TextView txtSavedCart, TextView txtServiceAndWarranty, TextView txtSignOut,
      TextView txtSupport, TextView txtTerms, TextView txtUserName, TextView txtWishlist,
      TextView txtYMchat, View view20, View viewLanguage, View viewLoginBottom, View viewSeparator1,
      View viewSeparatorAboutUs, View viewSeparatorAddress, View viewSeparatorChat,
      View viewSeparatorContactUs, View viewSeparatorFeedback, View viewSeparatorMyGiftCard,
      View viewSeparatorMyReturns, View viewSeparatorNotification, View viewSeparatorOurStores,
      View viewSeparatorPrivacy, View viewSeparatorProfile, View viewSeparatorReturn,
      View viewSeparatorServiceAndWarranty, View viewSeparatorSupport, View viewSeparatorTerms,
      View viewSeparatorTxtEReceipt, View viewSeparatorTxtWishlist, View viewSeparatorYMchat,
      View viewTopIconsBottom, Flow viewsFlow) {
    // Must come first in Java. The base class gets the binding component, the root view and the
    // count of local fields it observes for changes.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each located view in its matching field. Nothing here reads or changes the views
    // themselves.
    this.appBarLayout = appBarLayout;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnLogin = btnLogin;
    this.cslLoyalty = cslLoyalty;
    this.grpGuestUser = grpGuestUser;
    this.grpLoggedInUser = grpLoggedInUser;
    this.imageContainer = imageContainer;
    this.imgGuestUser = imgGuestUser;
    this.imgLoyalty = imgLoyalty;
    this.imgLuluCredit = imgLuluCredit;
    this.imgLuluCreditLayout = imgLuluCreditLayout;
    this.imgOrders = imgOrders;
    this.imgPaymentProfile = imgPaymentProfile;
    this.imgPaymentProfileLayout = imgPaymentProfileLayout;
    this.imgSavedCart = imgSavedCart;
    this.ivFb = ivFb;
    this.ivIg = ivIg;
    this.ivTwitter = ivTwitter;
    this.ivVat = ivVat;
    this.ivYt = ivYt;
    this.llIcons = llIcons;
    this.progressIndicator = progressIndicator;
    this.topItemBarrier = topItemBarrier;
    this.tvCrNo = tvCrNo;
    this.tvCrNoLayout = tvCrNoLayout;
    this.tvImportLicense = tvImportLicense;
    this.tvSfdaNo = tvSfdaNo;
    this.tvVatNo = tvVatNo;
    this.tvVersionCode = tvVersionCode;
    this.txtAboutUs = txtAboutUs;
    this.txtAddress = txtAddress;
    this.txtChangeToLanguage = txtChangeToLanguage;
    this.txtChat = txtChat;
    this.txtContactUs = txtContactUs;
    this.txtDesc = txtDesc;
    this.txtEReceipt = txtEReceipt;
    this.txtFeedback = txtFeedback;
    this.txtLabelAccount = txtLabelAccount;
    this.txtLanguage = txtLanguage;
    this.txtLoyalty = txtLoyalty;
    this.txtLuluCredit = txtLuluCredit;
    this.txtMyGiftCard = txtMyGiftCard;
    this.txtMyReturns = txtMyReturns;
    this.txtNotification = txtNotification;
    this.txtOrders = txtOrders;
    this.txtOurStores = txtOurStores;
    this.txtPaymentProfile = txtPaymentProfile;
    this.txtPrivacy = txtPrivacy;
    this.txtProfile = txtProfile;
    this.txtReturn = txtReturn;
    this.txtSavedCart = txtSavedCart;
    this.txtServiceAndWarranty = txtServiceAndWarranty;
    this.txtSignOut = txtSignOut;
    this.txtSupport = txtSupport;
    this.txtTerms = txtTerms;
    this.txtUserName = txtUserName;
    this.txtWishlist = txtWishlist;
    this.txtYMchat = txtYMchat;
    this.view20 = view20;
    this.viewLanguage = viewLanguage;
    this.viewLoginBottom = viewLoginBottom;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparatorAboutUs = viewSeparatorAboutUs;
    this.viewSeparatorAddress = viewSeparatorAddress;
    this.viewSeparatorChat = viewSeparatorChat;
    this.viewSeparatorContactUs = viewSeparatorContactUs;
    this.viewSeparatorFeedback = viewSeparatorFeedback;
    this.viewSeparatorMyGiftCard = viewSeparatorMyGiftCard;
    this.viewSeparatorMyReturns = viewSeparatorMyReturns;
    this.viewSeparatorNotification = viewSeparatorNotification;
    this.viewSeparatorOurStores = viewSeparatorOurStores;
    this.viewSeparatorPrivacy = viewSeparatorPrivacy;
    this.viewSeparatorProfile = viewSeparatorProfile;
    this.viewSeparatorReturn = viewSeparatorReturn;
    this.viewSeparatorServiceAndWarranty = viewSeparatorServiceAndWarranty;
    this.viewSeparatorSupport = viewSeparatorSupport;
    this.viewSeparatorTerms = viewSeparatorTerms;
    this.viewSeparatorTxtEReceipt = viewSeparatorTxtEReceipt;
    this.viewSeparatorTxtWishlist = viewSeparatorTxtWishlist;
    this.viewSeparatorYMchat = viewSeparatorYMchat;
    this.viewTopIconsBottom = viewTopIconsBottom;
    this.viewsFlow = viewsFlow;
  }

  /**
   * Takes null, which leaves the binding with no model to read from.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the last model a subclass stored, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from the account layout. If attachToRoot is true, the new root view is
    // also added to root. A fragment usually calls inflate(inflater, container, false): the
    // container supplies layout params, but the view is not added to it yet.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params apply, so the root view
    // keeps only the attributes set in the layout file.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, such as the root view of a fragment, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the account layout id and casts the result. The
    // view must be the root of a tree built from R.layout.fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
