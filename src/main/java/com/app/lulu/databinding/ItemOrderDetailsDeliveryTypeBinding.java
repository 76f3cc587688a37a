package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.details.OrderDeliveryModel;

/**
 * Holds the views of item_order_details_delivery_type and one OrderDeliveryModel variable. Only
 * five text views are filled from the model. The rest are exposed for code to set directly.
 */
public abstract class ItemOrderDetailsDeliveryTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView expressImage1;

  @NonNull
  public final ImageView expressImage2;

  @NonNull
  public final ImageView expressImage3;

  @NonNull
  public final ImageView expressImage4;

  /**
   * A ConstraintLayout Group. Changing its visibility changes every view it references.
   */
  @NonNull
  public final Group groupTracking;

  /**
   * The round and stick markers are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View imageDeliveredRound;

  @NonNull
  public final ImageView imageExpressNext;

  @NonNull
  public final View imageOrderedRound;

  @NonNull
  public final View imageOrderedStick;

  /**
   * The spelling matches the view id image_ordred_round2 and must stay in step with it.
   */
  @NonNull
  public final View imageOrdredRound2;

  @NonNull
  public final View imagePackedRound;

  @NonNull
  public final View imagePackedStick;

  @NonNull
  public final View imageShippedRound;

  @NonNull
  public final View imageShippedStick;

  /**
   * Typed AppCompatTextView, unlike the TextView fields. Changing the widget in the layout
   * requires changing this type too.
   */
  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final TextView textDelivered;

  @NonNull
  public final TextView textDeliveredDate;

  @NonNull
  public final AppCompatTextView textDownload;

  @NonNull
  public final TextView textExpressHeading;

  @NonNull
  public final TextView textOrdered;

  @NonNull
  public final TextView textOrderedDate;

  @NonNull
  public final TextView textPacked;

  @NonNull
  public final TextView textPackedDate;

  @NonNull
  public final TextView textShipped;

  @NonNull
  public final TextView textShippedDate;

  @NonNull
  public final AppCompatTextView textTrack;

  @NonNull
  public final TextView textView49;

  /**
   * Named after the view id "view", so it is easy to confuse with the root view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewSeparator5;

  @NonNull
  public final ImageView viewSeparator8;

  @NonNull
  public final ImageView viewSeparator9;

  /**
   * Set only through setItem, which stores the value here and reports property id 7.
   */
  @Bindable
  protected OrderDeliveryModel mItem;

  /**
   * Parameters are in the same order as the fields. The implementation passes slots by position,
   * so swapping two same-typed parameters would silently swap the views.
   */
  protected ItemOrderDetailsDeliveryTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout card, ImageView expressImage1,
      ImageView expressImage2, ImageView expressImage3, ImageView expressImage4,
      Group groupTracking, View imageDeliveredRound, ImageView imageExpressNext,
      View imageOrderedRound, View imageOrderedStick, View imageOrdredRound2,
      View imagePackedRound, View imagePackedStick, View imageShippedRound, View imageShippedStick,
      AppCompatTextView textConfirm, TextView textDelivered, TextView textDeliveredDate,
      AppCompatTextView textDownload, TextView textExpressHeading, TextView textOrdered,
      TextView textOrderedDate, TextView textPacked, TextView textPackedDate, TextView textShipped,
      TextView textShippedDate, AppCompatTextView textTrack, TextView textView49, View view,
      ImageView viewSeparator5, ImageView viewSeparator8, ImageView viewSeparator9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.expressImage1 = expressImage1;
    this.expressImage2 = expressImage2;
    this.expressImage3 = expressImage3;
    this.expressImage4 = expressImage4;
    this.groupTracking = groupTracking;
    this.imageDeliveredRound = imageDeliveredRound;
    this.imageExpressNext = imageExpressNext;
    this.imageOrderedRound = imageOrderedRound;
    this.imageOrderedStick = imageOrderedStick;
    this.imageOrdredRound2 = imageOrdredRound2;
    this.imagePackedRound = imagePackedRound;
    this.imagePackedStick = imagePackedStick;
    this.imageShippedRound = imageShippedRound;
    this.imageShippedStick = imageShippedStick;
    this.textConfirm = textConfirm;
    this.textDelivered = textDelivered;
    this.textDeliveredDate = textDeliveredDate;
    this.textDownload = textDownload;
    this.textExpressHeading = textExpressHeading;
    this.textOrdered = textOrdered;
    this.textOrderedDate = textOrderedDate;
    this.textPacked = textPacked;
    this.textPackedDate = textPackedDate;
    this.textShipped = textShipped;
    this.textShippedDate = textShippedDate;
    this.textTrack = textTrack;
    this.textView49 = textView49;
    this.view = view;
    this.viewSeparator5 = viewSeparator5;
    this.viewSeparator8 = viewSeparator8;
    this.viewSeparator9 = viewSeparator9;
  }

  /**
   * null is accepted. Every bound text view then receives null on the next pass.
   */
  public abstract void setItem(@Nullable OrderDeliveryModel item);

  @Nullable
  public OrderDeliveryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderDetailsDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param inflater The LayoutInflater used to inflate the binding layout.
   * 		@param root The ViewGroup to which the binding layout is to be added as a child.
   * 		@param attachToRoot True to attach the inflated binding layout as a child of root
   * 		and false otherwise.
   * 		@param component The DataBindingComponent or null.
   * 		@return The inflated ItemOrderDetailsDeliveryTypeBinding instance.
   * 		
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderDetailsDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_details_delivery_type. Any other layout would fail the cast.
    return ViewDataBinding.<ItemOrderDetailsDeliveryTypeBinding>inflateInternal(inflater, R.layout.item_order_details_delivery_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param inflater The LayoutInflater used to inflate the binding layout.
   * 		@param component The DataBindingComponent or null.
   * 		@return The inflated ItemOrderDetailsDeliveryTypeBinding instance.
   * 		
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderDetailsDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent. The caller must add the returned root view itself.
    return ViewDataBinding.<ItemOrderDetailsDeliveryTypeBinding>inflateInternal(inflater, R.layout.item_order_details_delivery_type, null, false, component);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryTypeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param view The view for which the binding is to be created
   * 		@param component The DataBindingComponent or null.
   * 		@return A new instance of ItemOrderDetailsDeliveryTypeBinding for the provided view.
   * 		
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderDetailsDeliveryTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_order_details_delivery_type.
    return (ItemOrderDetailsDeliveryTypeBinding)bind(component, view, R.layout.item_order_details_delivery_type);
  }
}
