/*
 * Wires the rename dialog's views. It assigns the MaterialEditText field and attaches click
 * listeners to the save and cancel buttons, which call onSave and onCancel. The button views are
 * kept in fields so unbind can detach those listeners. unbind also nulls the text field and the
 * target, and a second call throws IllegalStateException.
 */
package com.evvara.commerce.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class FavoritesRenameDialog_ViewBinding implements Unbinder {
  private FavoritesRenameDialog target;

  private View btnSaveView;

  private View btnCancelView;

  public FavoritesRenameDialog_ViewBinding(FavoritesRenameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesRenameDialog_ViewBinding(final FavoritesRenameDialog target, View source) {
    this.target = target;

    View view;
    target.txtNewListName = Utils.findRequiredViewAsType(source, R.id.txtNewListName, "field 'txtNewListName'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSave'");
    btnSaveView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the main thread has run its
    // next queued task, so a fast double tap does not run onSave twice.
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
    FavoritesRenameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNewListName = null;

    // Detaching the listeners stops a late click from reaching a dialog whose fields are already
    // null.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
