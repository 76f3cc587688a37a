/*
 * Holds typed references to the views of the item_substitute_main layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds each required child by id and then either builds the holder or throws with the name
 * of the first absent view. The fields are final and set only in the private constructor, so every
 * instance has all eight child views present.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.lulu.R;

public final class ItemSubstituteMainBinding implements ViewBinding {
  /**
   * Root of the bound layout; kept private and exposed through getRoot as a ConstraintLayout,
   * matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvProdcutPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSubstitueLabel;

  @NonNull
  public final View view24;

  @NonNull
  public final View view26;

  /**
   * Private so instances come only from bind, after every argument has been found non-null.
   */
  private ItemSubstituteMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductImg, @NonNull RecyclerView rvList,
      @NonNull TextView tvProdcutPrice, @NonNull TextView tvProductName, @NonNull TextView tvQty,
      @NonNull TextView tvSubstitueLabel, @NonNull View view24, @NonNull View view26) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.rvList = rvList;
    this.tvProdcutPrice = tvProdcutPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvSubstitueLabel = tvSubstitueLabel;
    this.view24 = view24;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstituteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstituteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent supply layout params while still returning
    // the layout's own root; with true, LayoutInflater would return the parent, and bind would
    // receive the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_substitute_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order, so when several views are absent the exception names
   * the first, for example ivProductImg before rvList. A root that is not a ConstraintLayout fails
   * at the cast with ClassCastException rather than this NullPointerException.
   */
  @NonNull
  public static ItemSubstituteMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvProdcutPrice;
      TextView tvProdcutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProdcutPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvSubstitueLabel;
      TextView tvSubstitueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitueLabel == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      return new ItemSubstituteMainBinding((ConstraintLayout) rootView, ivProductImg, rvList,
          tvProdcutPrice, tvProductName, tvQty, tvSubstitueLabel, view24, view26);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.app.lulu:id/tvQty, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
