/*
 * Exposes the views of the fragment_newly_added layout as typed final fields, along with a
 * NewlyAddedViewModel variable. An instance comes either from an inflate overload, which builds
 * the layout, or from bind, which attaches to an existing view tree. Both routes funnel into
 * ViewDataBinding with the fragment_newly_added resource id. The two-argument overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones that take a component.
 * How the view model is applied is left to the subclass's setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.seller.NewlyAddedViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentNewlyAddedBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSort;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvSellerList;

  @NonNull
  public final AppCompatTextView textSellWithUs;

  @NonNull
  public final AppCompatTextView textWelcome;

  @NonNull
  public final AppCompatTextView textWelcomeContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds the last value given to setViewModel and is returned by getViewModel; it is null before
   * any set.
   */
  @Bindable
  protected NewlyAddedViewModel mViewModel;

  /**
   * The subclass passes views in exactly this parameter order. layoutFilters, layoutSearch and
   * layoutSort are all ConstraintLayouts, and view1 and view2 are both plain Views, so an ordering
   * slip would compile and then point fields at the wrong views.
   */
  protected FragmentNewlyAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, ConstraintLayout constraintLayout4,
      AppCompatImageView imgSearch, LinearLayout layoutBtn, ConstraintLayout layoutFilters,
      ConstraintLayout layoutSearch, ConstraintLayout layoutSort, NestedScrollView nestedScrollView,
      LinearProgressIndicator progressIndicator, RecyclerView rvSellerList,
      AppCompatTextView textSellWithUs, AppCompatTextView textWelcome,
      AppCompatTextView textWelcomeContent, TextView tvSearch, TextView txtTitle, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.constraintLayout4 = constraintLayout4;
    this.imgSearch = imgSearch;
    this.layoutBtn = layoutBtn;
    this.layoutFilters = layoutFilters;
    this.layoutSearch = layoutSearch;
    this.layoutSort = layoutSort;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.rvSellerList = rvSellerList;
    this.textSellWithUs = textSellWithUs;
    this.textWelcome = textWelcome;
    this.textWelcomeContent = textWelcomeContent;
    this.tvSearch = tvSearch;
    this.txtTitle = txtTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Abstract so that the concrete binding controls whether storing the model also marks anything
   * for rebinding.
   */
  public abstract void setViewModel(@Nullable NewlyAddedViewModel viewModel);

  @Nullable
  public NewlyAddedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewlyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. This overload declares the parent non-null, and attachToRoot
    // decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewlyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_newly_added through ViewDataBinding, which produces the binding for that
    // layout.
    return ViewDataBinding.<FragmentNewlyAddedBinding>inflateInternal(inflater, R.layout.fragment_newly_added, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewlyAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewlyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and the caller
    // places it.
    return ViewDataBinding.<FragmentNewlyAddedBinding>inflateInternal(inflater, R.layout.fragment_newly_added, null, false, component);
  }

  public static FragmentNewlyAddedBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewlyAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_newly_added layout id and narrows the result to this
    // type.
    return (FragmentNewlyAddedBinding)bind(component, view, R.layout.fragment_newly_added);
  }
}
