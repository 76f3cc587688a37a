/*
 * Wraps an inflated item_gender_radiobutton layout whose root is itself a MaterialRadioButton,
 * with no child view fields and no bound data; both inflate overloads end in bind, which checks
 * for null and casts.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.lulu.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemGenderRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ItemGenderRadiobuttonBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the radio button itself; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_gender_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderRadiobuttonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a MaterialRadioButton.
    return new ItemGenderRadiobuttonBinding((MaterialRadioButton) rootView);
  }
}
