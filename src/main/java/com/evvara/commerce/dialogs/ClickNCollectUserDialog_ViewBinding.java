/*
 * Butter Knife binding for ClickNCollectUserDialog: the constructor finds the two MaterialEditText
 * fields and the Save and Cancel buttons under the given root, stores the fields into the dialog
 * and routes each button to onSave or onCancel. unbind clears the fields and listeners and may run
 * only once.
 */
package com.evvara.commerce.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ClickNCollectUserDialog_ViewBinding implements Unbinder {
  private ClickNCollectUserDialog target;

  private View btnSaveView;

  private View btnCancelView;

  public ClickNCollectUserDialog_ViewBinding(ClickNCollectUserDialog target) {
    // The dialog's decor view is the search root, so its content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClickNCollectUserDialog_ViewBinding(final ClickNCollectUserDialog target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a MaterialEditText.
    target.pickUpPersonEmail = Utils.findRequiredViewAsType(source, R.id.pickUpPersonEmail, "field 'pickUpPersonEmail'", MaterialEditText.class);
    target.pickUpPersonName = Utils.findRequiredViewAsType(source, R.id.pickUpPersonName, "field 'pickUpPersonName'", MaterialEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSave'");
    btnSaveView = view;
    // Debouncing drops a second click while the first is pending, so a double tap cannot save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ClickNCollectUserDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpPersonEmail = null;
    target.pickUpPersonName = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
