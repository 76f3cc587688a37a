/*
 * Assigns the picker's five bound views from the dialog's view tree and routes btnClose clicks to
 * onClose. btnClose is both a field and a click target, so it is found once, cast to TextView and
 * kept in btnCloseView for unbind. unbind nulls all five fields and the target, removes the close
 * listener, and throws IllegalStateException on a second call.
 */
package com.evvara.commerce.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PickerDialog_ViewBinding implements Unbinder {
  private PickerDialog target;

  private View btnCloseView;

  public PickerDialog_ViewBinding(PickerDialog target) {
    // PickerDialog sets its content view in its constructor, so the decor view already holds these
    // views here.
    this(target, target.getWindow().getDecorView());
  }

  public PickerDialog_ViewBinding(final PickerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClose'");
    // castView fails with an exception naming btnClose if the view with that id is not a TextView.
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", TextView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    target.layoutItems = Utils.findRequiredViewAsType(source, R.id.layoutItems, "field 'layoutItems'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    PickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.layoutItems = null;
    target.txtTitle = null;
    target.layoutSearch = null;
    target.txtSearch = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
