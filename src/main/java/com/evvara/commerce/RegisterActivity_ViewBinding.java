/*
 * Binds the registration form's input views to fields on a RegisterActivity and routes three
 * tappable views to its handler methods. The constructor looks up each required id under a root
 * view and stores the field views. It then attaches listeners and keeps each clicked view in its
 * own field. unbind() clears the fields, detaches the listeners, and throws if called twice.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These fields hold the views given listeners so unbind() can detach them. The
   * terms-and-conditions and back views exist only here.
   */
  private View btnRegisterView;
  private View btnTermsAndConditionView;
  private View btnBackView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etxtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'etxtEmail'", MaterialEditText.class);
    target.etxtPassword = Utils.findRequiredViewAsType(source, R.id.etxtPassword, "field 'etxtPassword'", MaterialEditText.class);
    target.etxtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etxtConfirmPassword, "field 'etxtConfirmPassword'", MaterialEditText.class);
    target.spnTitle = Utils.findRequiredViewAsType(source, R.id.spnTitle, "field 'spnTitle'", Spinner.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.etxtMobileNumber = Utils.findRequiredViewAsType(source, R.id.etxtMobileNumber, "field 'etxtMobileNumber'", MaterialEditText.class);
    target.etxtName = Utils.findRequiredViewAsType(source, R.id.etxtName, "field 'etxtName'", MaterialEditText.class);
    target.etxtSurname = Utils.findRequiredViewAsType(source, R.id.etxtSurname, "field 'etxtSurname'", MaterialEditText.class);
    target.switchConfirm = Utils.findRequiredViewAsType(source, R.id.switchConfirm, "field 'switchConfirm'", Switch.class);
    target.switchEmail = Utils.findRequiredViewAsType(source, R.id.switchEmail, "field 'switchEmail'", Switch.class);
    target.switchSms = Utils.findRequiredViewAsType(source, R.id.switchSms, "field 'switchSms'", Switch.class);
    // The view is found once, then cast to Button for the field and also given the onRegister
    // listener. The cast throws if this id is not a Button.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onRegister'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // Debounced through a gate shared by all such listeners, so a rapid second tap on any bound
    // view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTermsAndCondition, "method 'onTermsAndCondition'");
    btnTermsAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsAndCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulling the target first makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtEmail = null;
    target.etxtPassword = null;
    target.etxtConfirmPassword = null;
    target.spnTitle = null;
    target.ccp = null;
    target.etxtMobileNumber = null;
    target.etxtName = null;
    target.etxtSurname = null;
    target.switchConfirm = null;
    target.switchEmail = null;
    target.switchSms = null;
    target.btnRegister = null;

    // The three view fields are non-null here because the constructor set them or threw. Removing
    // each listener drops the captured activity reference.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnTermsAndConditionView.setOnClickListener(null);
    btnTermsAndConditionView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
