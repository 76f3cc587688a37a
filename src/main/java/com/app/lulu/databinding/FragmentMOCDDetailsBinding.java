/*
 * Gives typed access to the views of the fragment_m_o_c_d_details layout and keeps a slot for an
 * MOCDViewModel. Its static inflate and bind factories hand the work to the data-binding library,
 * which creates the concrete subclass. That subclass finds the views, passes them to the protected
 * constructor and implements setViewModel. Callers get an instance from a factory and then set the
 * view model. The view fields stay fixed for the life of the binding, while the view model can be
 * replaced at any time.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.mocd.MOCDViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentMOCDDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set exactly once by the constructor below, in the same order
   * as its parameters, so a reference can never be swapped later.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView backArrowDummy;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CardView cvCheckout;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final View dottedLine2;

  @NonNull
  public final TextView etAmount;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final LinearLayoutCompat layoutMOCDDetails;

  @NonNull
  public final ConstraintLayout layoutNewMOCDBalance;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvAvailableMOCD;

  @NonNull
  public final AppCompatTextView tvAvailableMOCDValue;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvCartTotalValue;

  @NonNull
  public final AppCompatTextView tvEmiratesID;

  @NonNull
  public final AppCompatTextView tvNewMOCDBalance;

  @NonNull
  public final AppCompatTextView tvNewMOCDBalanceValue;

  /**
   * Stays null until the concrete setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MOCDViewModel mViewModel;

  /**
   * Receives the views the subclass has already found in the tree. _localFieldCount tells the base
   * class how many observed fields it must track, and the subclass shown passes 0.
   */
  protected FragmentMOCDDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, AppCompatImageView backArrowDummy,
      MaterialButton btnRedeem, CardView cardView5, CoordinatorLayout clRoot, CardView cvCheckout,
      View dottedLine, View dottedLine2, TextView etAmount, Guideline guideline3,
      ConstraintLayout layoutAmount, LinearLayoutCompat layoutMOCDDetails,
      ConstraintLayout layoutNewMOCDBalance, NestedScrollView nestedScrollView,
      LinearProgressIndicator progressIndicator, TextView toolbarTitle,
      AppCompatTextView tvAvailableMOCD, AppCompatTextView tvAvailableMOCDValue,
      TextView tvCartTotal, TextView tvCartTotalValue, AppCompatTextView tvEmiratesID,
      AppCompatTextView tvNewMOCDBalance, AppCompatTextView tvNewMOCDBalanceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.backArrowDummy = backArrowDummy;
    this.btnRedeem = btnRedeem;
    this.cardView5 = cardView5;
    this.clRoot = clRoot;
    this.cvCheckout = cvCheckout;
    this.dottedLine = dottedLine;
    this.dottedLine2 = dottedLine2;
    this.etAmount = etAmount;
    this.guideline3 = guideline3;
    this.layoutAmount = layoutAmount;
    this.layoutMOCDDetails = layoutMOCDDetails;
    this.layoutNewMOCDBalance = layoutNewMOCDBalance;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
    this.tvAvailableMOCD = tvAvailableMOCD;
    this.tvAvailableMOCDValue = tvAvailableMOCDValue;
    this.tvCartTotal = tvCartTotal;
    this.tvCartTotalValue = tvCartTotalValue;
    this.tvEmiratesID = tvEmiratesID;
    this.tvNewMOCDBalance = tvNewMOCDBalance;
    this.tvNewMOCDBalanceValue = tvNewMOCDBalanceValue;
  }

  /**
   * The concrete binding shown only stores the reference in mViewModel; it sets no dirty flag and
   * schedules no rebind, and a null argument clears the model.
   */
  public abstract void setViewModel(@Nullable MOCDViewModel viewModel);

  @Nullable
  public MOCDViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, so the
   * binding uses whatever component was installed there globally.
   */
  @NonNull
  public static FragmentMOCDDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, root only
   * supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMOCDDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMOCDDetailsBinding>inflateInternal(inflater, R.layout.fragment_m_o_c_d_details, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the layout's root parameters are not resolved
   * against any container and the returned tree is left unattached.
   */
  @NonNull
  public static FragmentMOCDDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMOCDDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMOCDDetailsBinding>inflateInternal(inflater, R.layout.fragment_m_o_c_d_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The view must be that layout's root
   * so the library can match it to this binding class.
   */
  @NonNull
  public static FragmentMOCDDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMOCDDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic bind returns a ViewDataBinding. The cast holds because the library
    // creates the binding class registered for the given layout id.
    return (FragmentMOCDDetailsBinding)bind(component, view, R.layout.fragment_m_o_c_d_details);
  }
}
