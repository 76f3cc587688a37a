package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.product_list.ProductListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment_filter layout, giving access to its views and
 * its view model variable.
 */
public abstract class FragmentFilterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * lytPrice is the binding of an included layout, not a view, so its views are reached through
     * it.
     */
    protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, MaterialButton btnProceed, Guideline guideline,
        AppCompatImageView imgBackArrow, LayoutPriceFilterBinding lytPrice, RecyclerView rvFilterTitles,
         RecyclerView rvMultiSelectItems, TextView toolbarTitle, TextView txtClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnProceed = btnProceed;
        this.guideline = guideline;
        this.imgBackArrow = imgBackArrow;
        this.lytPrice = lytPrice;
        this.rvFilterTitles = rvFilterTitles;
        this.rvMultiSelectItems = rvMultiSelectItems;
        this.toolbarTitle = toolbarTitle;
        this.txtClear = txtClear;
    }
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton btnProceed;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView imgBackArrow;
    /**
     * Gives access to the price filter views inside the included layout.
     */
    @NonNull
    public final LayoutPriceFilterBinding lytPrice;
    @NonNull
    public final RecyclerView rvFilterTitles;
    @NonNull
    public final RecyclerView rvMultiSelectItems;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView txtClear;
  /**
   * Stays null until setViewModel is called, so bound expressions must handle a null model.
   */
  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * Subclasses store the model and decide whether the change schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  /**
   * Returns null before any model has been set.
   */
  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Inflates the layout into the given parent using the default binding component.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object  _bindingComponent) {
    // inflateInternal decides whether the root is attached to parent. The cast holds only because
    // fragment_filter produces this binding class.
    return (FragmentFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, parent, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object  _bindingComponent) {
    // With no parent and attachToRoot false, the root is returned detached and its layout params
    // are not resolved against a parent.
    return (FragmentFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, null, false, _bindingComponent);
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view,  @Nullable Object  _bindingComponent) {
    // The view must be the root of fragment_filter, or the cast fails.
    return (FragmentFilterBinding)bind(_bindingComponent, view, R.layout.fragment_filter);
  }
}
