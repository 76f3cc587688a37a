/*
 * Butter Knife binding that finds layoutCities under the dialog's decor view and assigns it into
 * CitiesDialog, throwing if the view is absent or not a LinearLayout; unbind clears that field.
 */
package com.evvara.commerce.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class CitiesDialog_ViewBinding implements Unbinder {
  private CitiesDialog target;

  public CitiesDialog_ViewBinding(CitiesDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CitiesDialog_ViewBinding(CitiesDialog target, View source) {
    this.target = target;

    target.layoutCities = Utils.findRequiredViewAsType(source, R.id.layoutCities, "field 'layoutCities'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CitiesDialog target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCities = null;
  }
}
