/*
 * Connects a CountryPhoneCodeAdapter.ViewHolder to its row view. The constructor stores the row's
 * btnItem layout in the holder, and unbind clears that field again; a second unbind throws.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class CountryPhoneCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryPhoneCodeAdapter.ViewHolder target;

  @UiThread
  public CountryPhoneCodeAdapter$ViewHolder_ViewBinding(CountryPhoneCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the row has no btnItem view or that view is not a RelativeLayout.
    target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryPhoneCodeAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call is rejected here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItem = null;
  }
}
