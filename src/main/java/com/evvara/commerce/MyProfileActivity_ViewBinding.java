/*
 * Connects MyProfileActivity to its layout. Each bound field is found by id in a source view and
 * cast to its type. The birthday text, the save button and the back button get click listeners
 * that call onBirthday, onSave and onBack. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws IllegalStateException.
   */
  private MyProfileActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View view2131362161;

  private View view2131362000;

  private View view2131361911;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    target.spnTitle = Utils.findRequiredViewAsType(source, R.id.spnTitle, "field 'spnTitle'", Spinner.class);
    target.etxtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'etxtEmail'", MaterialEditText.class);
    target.etxtName = Utils.findRequiredViewAsType(source, R.id.etxtName, "field 'etxtName'", MaterialEditText.class);
    target.etxtSurname = Utils.findRequiredViewAsType(source, R.id.etxtSurname, "field 'etxtSurname'", MaterialEditText.class);
    target.etxtMobileNumber = Utils.findRequiredViewAsType(source, R.id.etxtMobileNumber, "field 'etxtMobileNumber'", MaterialEditText.class);
    // The birthday view is both a field and a click target, so it is found once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.etxtBirthday, "field 'etxtBirthday' and method 'onBirthday'");
    target.etxtBirthday = Utils.castView(view, R.id.etxtBirthday, "field 'etxtBirthday'", TextView.class);
    view2131362161 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthday();
      }
    });
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.spnCommunicationLanguage = Utils.findRequiredViewAsType(source, R.id.spnCommunicationLanguage, "field 'spnCommunicationLanguage'", Spinner.class);
    target.switchEmail = Utils.findRequiredViewAsType(source, R.id.switchEmail, "field 'switchEmail'", Switch.class);
    target.switchSms = Utils.findRequiredViewAsType(source, R.id.switchSms, "field 'switchSms'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSave'");
    view2131362000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view2131361911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnTitle = null;
    target.etxtEmail = null;
    target.etxtName = null;
    target.etxtSurname = null;
    target.etxtMobileNumber = null;
    target.etxtBirthday = null;
    target.ccp = null;
    target.spnCommunicationLanguage = null;
    target.switchEmail = null;
    target.switchSms = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view2131362161.setOnClickListener(null);
    view2131362161 = null;
    view2131362000.setOnClickListener(null);
    view2131362000 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
