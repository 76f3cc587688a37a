/*
 * Wires the five form widgets of CreditCardFragment from an inflated view by resource ID, and
 * clears them on unbind. The constructor must receive the view that contains all five IDs.
 */
package com.evvara.commerce.fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class CreditCardFragment_ViewBinding implements Unbinder {
  private CreditCardFragment target;

  @UiThread
  public CreditCardFragment_ViewBinding(CreditCardFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or a view of another class throws instead of
    // leaving the field null.
    target.etxtCardNumber = Utils.findRequiredViewAsType(source, R.id.etxtCardNumber, "field 'etxtCardNumber'", MaterialEditText.class);
    target.etxtCardSecurityCode = Utils.findRequiredViewAsType(source, R.id.etxtCardSecurityCode, "field 'etxtCardSecurityCode'", MaterialEditText.class);
    target.etxtNameSurname = Utils.findRequiredViewAsType(source, R.id.etxtNameSurname, "field 'etxtNameSurname'", MaterialEditText.class);
    target.spnMonths = Utils.findRequiredViewAsType(source, R.id.spnMonths, "field 'spnMonths'", Spinner.class);
    target.spnYear = Utils.findRequiredViewAsType(source, R.id.spnYear, "field 'spnYear'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardFragment target = this.target;
    // Unbinding works once; the target is dropped right after, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtCardNumber = null;
    target.etxtCardSecurityCode = null;
    target.etxtNameSurname = null;
    target.spnMonths = null;
    target.spnYear = null;
  }
}
