/*
 * Declares the abstract binding for the feedback layout. It holds final references to the layout's
 * views and the bindable view model field, and offers static factories that either inflate
 * `R.layout.fragment_feed_back` or attach to an already inflated view. Each factory hands off to a
 * data binding library call and casts the result to this type. A concrete subclass supplies the
 * view array and implements `setViewModel`.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.app.lulu.R;
import com.app.lulu.view.ui.feedback.FeedBackViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the fragment_feed_back layout, giving access to its views and
 * its view model variable.
 */
public abstract class FragmentFeedBackBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Subclasses must pass the views in exactly this parameter order. `_localFieldCount` goes to
     * the superclass so it can reserve one observer slot per tracked observable.
     */
    protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, AppCompatImageView backArrow, Button btnFeedback,
        TextInputEditText edtFeedback, TextInputEditText edtSubject, TextView feedback,
         NestedScrollView nestedScrollView, LinearProgressIndicator progressIndicator,
        TextInputLayout txtFeedback, TextInputLayout txtSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.btnFeedback = btnFeedback;
        this.edtFeedback = edtFeedback;
        this.edtSubject = edtSubject;
        this.feedback = feedback;
        this.nestedScrollView = nestedScrollView;
        this.progressIndicator = progressIndicator;
        this.txtFeedback = txtFeedback;
        this.txtSubject = txtSubject;
    }
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView backArrow;
    public final Button btnFeedback;
    public final TextInputEditText edtFeedback;
    public final TextInputEditText edtSubject;
    public final TextView feedback;
    public final NestedScrollView nestedScrollView;
    public final LinearProgressIndicator progressIndicator;
    public final TextInputLayout txtFeedback;
    public final TextInputLayout txtSubject;
  @Bindable
  protected FeedBackViewModel mViewModel;

  /**
   * The implementation both stores the model and schedules a rebind, so calling it refreshes the
   * text fields.
   */
  public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

  @Nullable
  public FeedBackViewModel getViewModel() {
    // This returns the last model passed to `setViewModel`, or null if none has been set yet.
    return mViewModel;
  }
  /**
   * Inflates the layout into the given parent using the default binding component.
   */
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // This delegates to the four-argument variant, supplying the default component.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object  _bindingComponent) {
    // With `attachToRoot` false, a given parent is used only for layout parameters and the view is
    // not added to it.
    return (FragmentFeedBackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_back, parent, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   */
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument variant, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object  _bindingComponent) {
    // With a null parent and no attaching, the root view is returned detached and the caller must
    // add it somewhere.
    return (FragmentFeedBackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_back, null, false, _bindingComponent);
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static FragmentFeedBackBinding bind(@NonNull View view) {
    // Use this when the view was inflated without data binding and needs a binding afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragmentFeedBackBinding bind(@NonNull View view,  @Nullable Object  _bindingComponent) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentFeedBackBinding)bind(_bindingComponent, view, R.layout.fragment_feed_back);
  }
}
