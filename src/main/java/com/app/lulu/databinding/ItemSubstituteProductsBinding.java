/*
 * Wraps the item_substitute_products layout, giving typed access to its ten child views. The
 * inflate overloads create the view tree and pass it to bind, which resolves all ten by id in
 * alphabetical field order and then either constructs the holder or throws with the name of the
 * first one it cannot find. Nothing changes after construction, so each field refers to the same
 * view for the life of the binding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.lulu.R;

public final class ItemSubstituteProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * acceptedBtn, btnViews and normalBtns are LinearLayouts, while btnAccept, btnAccepted and
   * btnReject are TextViews; a view of another type under the same id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout acceptedBtn;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnAccepted;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final LinearLayout btnViews;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout normalBtns;

  @NonNull
  public final TextView tvProdcutPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  /**
   * Reached only through bind, after every lookup has succeeded, so no argument is null.
   */
  private ItemSubstituteProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptedBtn, @NonNull TextView btnAccept, @NonNull TextView btnAccepted,
      @NonNull TextView btnReject, @NonNull LinearLayout btnViews, @NonNull ImageView ivProductImg,
      @NonNull LinearLayout normalBtns, @NonNull TextView tvProdcutPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.acceptedBtn = acceptedBtn;
    this.btnAccept = btnAccept;
    this.btnAccepted = btnAccepted;
    this.btnReject = btnReject;
    this.btnViews = btnViews;
    this.ivProductImg = ivProductImg;
    this.normalBtns = normalBtns;
    this.tvProdcutPrice = tvProdcutPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast; this is the view a caller adds to a
    // container when it inflated without attachment.
    return rootView;
  }

  @NonNull
  public static ItemSubstituteProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstituteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_substitute_products, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from acceptedBtn to tvQty, and the first null breaks out of the labelled block past
   * the constructor call to the error path; if both btnReject and tvQty are absent, the message
   * names btnReject.
   */
  @NonNull
  public static ItemSubstituteProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acceptedBtn;
      LinearLayout acceptedBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptedBtn == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnAccepted;
      TextView btnAccepted = ViewBindings.findChildViewById(rootView, id);
      if (btnAccepted == null) {
        break missingId;
      }

      id = R.id.btnReject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnViews;
      LinearLayout btnViews = ViewBindings.findChildViewById(rootView, id);
      if (btnViews == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.normalBtns;
      LinearLayout normalBtns = ViewBindings.findChildViewById(rootView, id);
      if (normalBtns == null) {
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

      return new ItemSubstituteProductsBinding((ConstraintLayout) rootView, acceptedBtn, btnAccept,
          btnAccepted, btnReject, btnViews, ivProductImg, normalBtns, tvProdcutPrice,
          tvProductName, tvQty);
    }
    // getResourceName yields the full name, such as com.app.lulu:id/btnReject, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
