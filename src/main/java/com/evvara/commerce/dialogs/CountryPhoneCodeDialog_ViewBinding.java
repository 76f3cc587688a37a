/*
 * Finds the RecyclerView with id rView in the dialog's view tree and stores it in the dialog's
 * rView field. unbind clears that field and this object's target, so a second unbind throws
 * IllegalStateException.
 */
package com.evvara.commerce.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class CountryPhoneCodeDialog_ViewBinding implements Unbinder {
  private CountryPhoneCodeDialog target;

  public CountryPhoneCodeDialog_ViewBinding(CountryPhoneCodeDialog target) {
    // The window's decor view is the search root, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CountryPhoneCodeDialog_ViewBinding(CountryPhoneCodeDialog target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountryPhoneCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
  }
}
