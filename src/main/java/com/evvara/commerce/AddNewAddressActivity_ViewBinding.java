/*
 * Connects an AddNewAddressActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, assigns it to the activity's fields, and wires the create and back buttons
 * to the activity's onCreate and onBack methods. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may be called only once per binding.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.view.TextInputView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can clear the fields; null afterwards marks the binding as released.
   */
  private AddNewAddressActivity target;

  /**
   * Both button views are kept only so unbind can remove their click listeners.
   */
  private View btnCreateView;

  private View btnBackView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout; the content view must already be set or the lookups fail.
   */
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // description names the field in that error.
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
    // Clicks go through DebouncingOnClickListener, which drops further clicks until the current
    // one has been dispatched.
    view = Utils.findRequiredView(source, R.id.btnCreate, "method 'onCreate'");
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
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

    // Removing the listeners keeps the anonymous classes, which capture the activity, from
    // outliving it through the views.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
