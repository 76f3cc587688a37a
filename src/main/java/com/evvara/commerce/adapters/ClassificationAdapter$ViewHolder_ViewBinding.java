/*
 * Binds the name label and feature container of a ClassificationAdapter.ViewHolder from one row
 * layout and clears both on unbind. A missing or mistyped view makes the constructor throw, and a
 * second unbind throws too.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class ClassificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassificationAdapter.ViewHolder target;

  public ClassificationAdapter$ViewHolder_ViewBinding(ClassificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.layoutClassification = Utils.findRequiredViewAsType(source, R.id.layoutClassification, "field 'layoutClassification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.layoutClassification = null;
  }
}
