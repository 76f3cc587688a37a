/*
 * Gives typed access to the credits-debit layout through two final view references that the
 * subclass constructor sets once. Its static factories either inflate that layout or attach to a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component and lead into the two deprecated forms, which do the work through
 * ViewDataBinding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_lulu_credits_debit.
 */
public abstract class FragmentLuluCreditsDebitBinding extends ViewDataBinding {
  /**
   * This is the container found by id. Both view fields are assigned once and keep the same view
   * for the life of the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llNoCredits;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDebits;

  /**
   * The subclass passes the views it located, in parameter order. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected FragmentLuluCreditsDebitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout llNoCredits,
      androidx.recyclerview.widget.RecyclerView rvDebits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoCredits = llNoCredits;
    this.rvDebits = rvDebits;
  }

  @NonNull
  public static FragmentLuluCreditsDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuluCreditsDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_lulu_credits_debit and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentLuluCreditsDebitBinding>inflateInternal(inflater, R.layout.fragment_lulu_credits_debit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuluCreditsDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuluCreditsDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is left detached, and LayoutInflater
    // cannot resolve the layout attributes of the layout's root against a parent.
    return ViewDataBinding.<FragmentLuluCreditsDebitBinding>inflateInternal(inflater, R.layout.fragment_lulu_credits_debit, null, false, component);
  }

  public static FragmentLuluCreditsDebitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuluCreditsDebitBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind resolves to the inherited ViewDataBinding helper. The cast assumes
    // the view was inflated from this layout.
    return (FragmentLuluCreditsDebitBinding)bind(component, view, R.layout.fragment_lulu_credits_debit);
  }
}
