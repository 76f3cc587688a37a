/*
 * Plain view binding for layout_plp_tool_tip that needs no data-binding runtime. bind finds four
 * child views by id and builds an immutable holder around them and the root ConstraintLayout.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind. A missing view stops the lookup at the first absent id and throws a
 * NullPointerException naming that resource.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPlpToolTipBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expressDeliveryImg;

  @NonNull
  public final AppCompatTextView expressDeliveryTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton okButton;

  private LayoutPlpToolTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expressDeliveryImg, @NonNull AppCompatTextView expressDeliveryTxt,
      @NonNull TextView message, @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.expressDeliveryImg = expressDeliveryImg;
    this.expressDeliveryTxt = expressDeliveryTxt;
    this.message = message;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlpToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlpToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, and attaches below only when asked. If
    // attachToParent is true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_plp_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the root that was just inflated, not the parent, so lookups search only this layout's
    // subtree.
    return bind(root);
  }

  @NonNull
  public static LayoutPlpToolTipBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id at the
    // view that was not found. For example, if message is absent, the first two lookups succeed
    // and id ends as R.id.message.
    missingId: {
      id = R.id.expressDeliveryImg;
      ImageView expressDeliveryImg = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryImg == null) {
        break missingId;
      }

      id = R.id.expressDeliveryTxt;
      AppCompatTextView expressDeliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryTxt == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutPlpToolTipBinding((ConstraintLayout) rootView, expressDeliveryImg,
          expressDeliveryTxt, message, okButton);
    }
    // Turns the numeric id into its full resource name so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
