/*
 * Wires the ten views of an address row into a MyAddressAdapter.CartHolder and releases them
 * again. The constructor looks up each id in the source view and checks the expected widget type
 * for every field except viewVertical, which is kept as a plain View. unbind nulls every field and
 * the stored target, so the holder no longer references the row's views. It may run only once; a
 * second call throws IllegalStateException.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class MyAddressAdapter$CartHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.CartHolder target;

  public MyAddressAdapter$CartHolder_ViewBinding(MyAddressAdapter.CartHolder target, View source) {
    this.target = target;

    // Every lookup is required: a layout lacking one of these ids fails at construction instead of
    // leaving a null field to crash later.
    target.viewVertical = Utils.findRequiredView(source, R.id.viewVertical, "field 'viewVertical'");
    target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", LinearLayout.class);
    target.radioButtonLayout = Utils.findRequiredViewAsType(source, R.id.radioButtonLayout, "field 'radioButtonLayout'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MyAddressAdapter.CartHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewVertical = null;
    target.btnItem = null;
    target.radioButtonLayout = null;
    target.txtTitle = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtPhone = null;
    target.radioButton = null;
  }
}
