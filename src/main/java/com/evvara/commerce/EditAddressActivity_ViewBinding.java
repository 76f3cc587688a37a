/*
 * Binds EditAddressActivity's address form, fifteen view fields ranging from text inputs and a
 * title spinner to a country code picker and a default switch. It also wires two clicks: the
 * create button and the back button. Lookups start from the given source view, which for the
 * one-argument constructor is the window's decor view. unbind clears every field and both
 * listeners, and may be called only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.view.TextInputView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Click-bound views are held here so unbind can detach their listeners; view7f0a0093 holds the
   * create button and view7f0a0077 the back button.
   */
  private View view7f0a0093;

  private View view7f0a0077;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.txtAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtAddressTitle, "field 'txtAddressTitle'", TextInputView.class);
    target.spnTitle = Utils.findRequiredViewAsType(source, R.id.spnTitle, "field 'spnTitle'", Spinner.class);
    target.txtPersonTitle = Utils.findRequiredViewAsType(source, R.id.txtPersonTitle, "field 'txtPersonTitle'", TextInputView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextInputView.class);
    target.txtSurname = Utils.findRequiredViewAsType(source, R.id.txtSurname, "field 'txtSurname'", TextInputView.class);
    target.txtAddressLine1 = Utils.findRequiredViewAsType(source, R.id.txtAddressLine1, "field 'txtAddressLine1'", TextInputView.class);
    target.txtAddressLine2 = Utils.findRequiredViewAsType(source, R.id.txtAddressLine2, "field 'txtAddressLine2'", TextInputView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextInputView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextInputView.class);
    target.txtCityIndia = Utils.findRequiredViewAsType(source, R.id.txtCityIndia, "field 'txtCityIndia'", TextInputView.class);
    target.txtAreaIndia = Utils.findRequiredViewAsType(source, R.id.txtAreaIndia, "field 'txtAreaIndia'", TextInputView.class);
    target.etxtMobileNumber = Utils.findRequiredViewAsType(source, R.id.etxtMobileNumber, "field 'etxtMobileNumber'", MaterialEditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.switchDefault = Utils.findRequiredViewAsType(source, R.id.switchDefault, "field 'switchDefault'", Switch.class);
    // The create button is looked up once and used both as the btnCreate field, cast to TextView,
    // and as the click source. The click calls the no-argument onCreate(), a different method from
    // the lifecycle onCreate(Bundle).
    view = Utils.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onCreate'");
    target.btnCreate = Utils.castView(view, R.id.btnCreate, "field 'btnCreate'", TextView.class);
    view7f0a0093 = view;
    // DebouncingOnClickListener drops a tap that arrives right after the previous one, so a quick
    // double tap does not call onCreate() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind hits this exception
    // rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddressTitle = null;
    target.spnTitle = null;
    target.txtPersonTitle = null;
    target.txtName = null;
    target.txtSurname = null;
    target.txtAddressLine1 = null;
    target.txtAddressLine2 = null;
    target.txtCity = null;
    target.txtArea = null;
    target.txtCityIndia = null;
    target.txtAreaIndia = null;
    target.etxtMobileNumber = null;
    target.ccp = null;
    target.switchDefault = null;
    target.btnCreate = null;

    // Removing the listeners drops the views' references back to the activity, which the click
    // lambdas hold through target.
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
