/*
 * Wraps the views of the layout_cake_options layout so callers reach each child through a typed
 * final field instead of repeated id lookups. A caller gets an instance from inflate, which builds
 * the layout and hands its root to bind, or from bind directly on a view already inflated from
 * that layout. bind resolves every child by id under the root and constructs the object only after
 * all are found, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, and getRoot returns that same root for adding to the screen.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.lulu.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutCakeOptionsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout there; it stays private and is reached
   * only through getRoot, while every child field below is public, final and set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etMessage and textInputLayoutMessage are required by bind like every other child; because
   * findChildViewById is generic, a view of another class under one of these ids fails with a
   * ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageView ivDDDate;

  @NonNull
  public final ImageView ivDDFilling;

  @NonNull
  public final ImageView ivDDIcing;

  @NonNull
  public final ImageView ivDDSponge;

  @NonNull
  public final ImageView ivDDTime;

  @NonNull
  public final Spinner spinnerFilling;

  @NonNull
  public final Spinner spinnerIcing;

  @NonNull
  public final ConstraintLayout spinnerLayoutDate;

  @NonNull
  public final ConstraintLayout spinnerLayoutFilling;

  @NonNull
  public final ConstraintLayout spinnerLayoutIcing;

  @NonNull
  public final ConstraintLayout spinnerLayoutSponge;

  @NonNull
  public final ConstraintLayout spinnerLayoutTime;

  @NonNull
  public final Spinner spinnerSponge;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final TextInputLayout textInputLayoutMessage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvFillingLabel;

  @NonNull
  public final TextView tvIcingLabel;

  @NonNull
  public final TextView tvSelectOptions;

  @NonNull
  public final TextView tvSpongeLabel;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Typed as plain View, so bind accepts any view class under this id and only checks that it
   * exists.
   */
  @NonNull
  public final View view24;

  /**
   * Private so instances come only from bind, which passes references it has already checked for
   * null; several parameters share a type, so swapping two arguments in bind would still compile
   * but wire the wrong views.
   */
  private LayoutCakeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etMessage, @NonNull ImageView ivDDDate,
      @NonNull ImageView ivDDFilling, @NonNull ImageView ivDDIcing, @NonNull ImageView ivDDSponge,
      @NonNull ImageView ivDDTime, @NonNull Spinner spinnerFilling, @NonNull Spinner spinnerIcing,
      @NonNull ConstraintLayout spinnerLayoutDate, @NonNull ConstraintLayout spinnerLayoutFilling,
      @NonNull ConstraintLayout spinnerLayoutIcing, @NonNull ConstraintLayout spinnerLayoutSponge,
      @NonNull ConstraintLayout spinnerLayoutTime, @NonNull Spinner spinnerSponge,
      @NonNull Spinner spinnerTime, @NonNull TextInputLayout textInputLayoutMessage,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvFillingLabel,
      @NonNull TextView tvIcingLabel, @NonNull TextView tvSelectOptions,
      @NonNull TextView tvSpongeLabel, @NonNull TextView tvTimeLabel, @NonNull View view24) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivDDDate = ivDDDate;
    this.ivDDFilling = ivDDFilling;
    this.ivDDIcing = ivDDIcing;
    this.ivDDSponge = ivDDSponge;
    this.ivDDTime = ivDDTime;
    this.spinnerFilling = spinnerFilling;
    this.spinnerIcing = spinnerIcing;
    this.spinnerLayoutDate = spinnerLayoutDate;
    this.spinnerLayoutFilling = spinnerLayoutFilling;
    this.spinnerLayoutIcing = spinnerLayoutIcing;
    this.spinnerLayoutSponge = spinnerLayoutSponge;
    this.spinnerLayoutTime = spinnerLayoutTime;
    this.spinnerSponge = spinnerSponge;
    this.spinnerTime = spinnerTime;
    this.textInputLayoutMessage = textInputLayoutMessage;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvFillingLabel = tvFillingLabel;
    this.tvIcingLabel = tvIcingLabel;
    this.tvSelectOptions = tvSelectOptions;
    this.tvSpongeLabel = tvSpongeLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.view24 = view24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static LayoutCakeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCakeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the new layout root rather than the parent,
    // while a non-null parent still supplies layout params for it; attaching is then done by hand,
    // so attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_cake_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root means a layout missing any required id fails right here
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Makes 24 lookups, one per public field, in the order below, each searching the children of
   * rootView for one id.
   */
  @NonNull
  public static LayoutCakeOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was not found; for example, if tvDate is absent, id equals R.id.tvDate and none of the later
    // lookups run.
    missingId: {
      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivDDDate;
      ImageView ivDDDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDDDate == null) {
        break missingId;
      }

      id = R.id.ivDDFilling;
      ImageView ivDDFilling = ViewBindings.findChildViewById(rootView, id);
      if (ivDDFilling == null) {
        break missingId;
      }

      id = R.id.ivDDIcing;
      ImageView ivDDIcing = ViewBindings.findChildViewById(rootView, id);
      if (ivDDIcing == null) {
        break missingId;
      }

      id = R.id.ivDDSponge;
      ImageView ivDDSponge = ViewBindings.findChildViewById(rootView, id);
      if (ivDDSponge == null) {
        break missingId;
      }

      id = R.id.ivDDTime;
      ImageView ivDDTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDDTime == null) {
        break missingId;
      }

      id = R.id.spinnerFilling;
      Spinner spinnerFilling = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilling == null) {
        break missingId;
      }

      id = R.id.spinnerIcing;
      Spinner spinnerIcing = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIcing == null) {
        break missingId;
      }

      // The layout ids here use underscores while the fields are camel case, so renaming an id in
      // the layout means changing these R.id references, not the field names.
      id = R.id.spinner_layout_date;
      ConstraintLayout spinnerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutDate == null) {
        break missingId;
      }

      id = R.id.spinner_layout_filling;
      ConstraintLayout spinnerLayoutFilling = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutFilling == null) {
        break missingId;
      }

      id = R.id.spinner_layout_icing;
      ConstraintLayout spinnerLayoutIcing = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutIcing == null) {
        break missingId;
      }

      id = R.id.spinner_layout_sponge;
      ConstraintLayout spinnerLayoutSponge = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutSponge == null) {
        break missingId;
      }

      id = R.id.spinner_layout_time;
      ConstraintLayout spinnerLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutTime == null) {
        break missingId;
      }

      id = R.id.spinnerSponge;
      Spinner spinnerSponge = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSponge == null) {
        break missingId;
      }

      id = R.id.spinnerTime;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMessage;
      TextInputLayout textInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMessage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvFillingLabel;
      TextView tvFillingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFillingLabel == null) {
        break missingId;
      }

      id = R.id.tvIcingLabel;
      TextView tvIcingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIcingLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectOptions;
      TextView tvSelectOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOptions == null) {
        break missingId;
      }

      id = R.id.tvSpongeLabel;
      TextView tvSpongeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpongeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, which is what lets getRoot return that type.
      return new LayoutCakeOptionsBinding((ConstraintLayout) rootView, etMessage, ivDDDate,
          ivDDFilling, ivDDIcing, ivDDSponge, ivDDTime, spinnerFilling, spinnerIcing,
          spinnerLayoutDate, spinnerLayoutFilling, spinnerLayoutIcing, spinnerLayoutSponge,
          spinnerLayoutTime, spinnerSponge, spinnerTime, textInputLayoutMessage, tvDate, tvDateLabel,
          tvFillingLabel, tvIcingLabel, tvSelectOptions, tvSpongeLabel, tvTimeLabel, view24);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/tvDate instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
