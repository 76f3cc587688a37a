/*
 * Butter Knife binding that finds layoutCountries under the dialog's decor view and assigns it
 * into CountriesDialog, throwing if the view is absent or not a LinearLayout; unbind clears that
 * field.
 */
package com.evvara.commerce.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class CountriesDialog_ViewBinding implements Unbinder {
  private CountriesDialog target;

  public CountriesDialog_ViewBinding(CountriesDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountriesDialog_ViewBinding(CountriesDialog target, View source) {
    this.target = target;

    target.layoutCountries = Utils.findRequiredViewAsType(source, R.id.layoutCountries, "field 'layoutCountries'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CountriesDialog target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCountries = null;
  }
}
