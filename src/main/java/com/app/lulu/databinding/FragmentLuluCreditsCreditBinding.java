/*
 * Exposes a ConstraintLayout and a RecyclerView from the fragment_lulu_credits_credit layout as
 * final fields, with no bound variables. inflate and bind pass that layout id to the
 * ViewDataBinding base, which builds the subclass and hands both located views to the protected
 * constructor.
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
 * Binding for fragment_lulu_credits_credit.
 */
public abstract class FragmentLuluCreditsCreditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llNoCredits;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCredits;

  /**
   * llNoCredits and rvCredits arrive already located by id, in that order.
   */
  protected FragmentLuluCreditsCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout llNoCredits,
      androidx.recyclerview.widget.RecyclerView rvCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoCredits = llNoCredits;
    this.rvCredits = rvCredits;
  }

  @NonNull
  public static FragmentLuluCreditsCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuluCreditsCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached and root only supplies layout
    // params.
    return ViewDataBinding.<FragmentLuluCreditsCreditBinding>inflateInternal(inflater, R.layout.fragment_lulu_credits_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuluCreditsCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuluCreditsCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentLuluCreditsCreditBinding>inflateInternal(inflater, R.layout.fragment_lulu_credits_credit, null, false, component);
  }

  public static FragmentLuluCreditsCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuluCreditsCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The cast narrows the base return type.
    return (FragmentLuluCreditsCreditBinding)bind(component, view, R.layout.fragment_lulu_credits_credit);
  }
}
