/*
 * Butter Knife binding for AddFavouriteDialog: the constructor finds the two text fields and three
 * buttons under the given root view, stores the fields into the dialog and wires each button to
 * its handler through a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.evvara.commerce.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class AddFavouriteDialog_ViewBinding implements Unbinder {
  private AddFavouriteDialog target;

  private View btnWishlistView;

  private View btnSaveView;

  private View btnCloseView;

  public AddFavouriteDialog_ViewBinding(AddFavouriteDialog target) {
    // The dialog's window decor view is used as the search root, so the content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddFavouriteDialog_ViewBinding(final AddFavouriteDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated type, naming the field in the message.
    target.txtListName = Utils.findRequiredViewAsType(source, R.id.txtListName, "field 'txtListName'", TextView.class);
    target.txtNewList = Utils.findRequiredViewAsType(source, R.id.txtNewList, "field 'txtNewList'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnWishlist, "method 'onSelectWishList'");
    btnWishlistView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWishList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    AddFavouriteDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtListName = null;
    target.txtNewList = null;

    btnWishlistView.setOnClickListener(null);
    btnWishlistView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
