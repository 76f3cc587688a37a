/*
 * Binds the RecyclerView of an AddressesActivity by id through ButterKnife and routes the
 * add-address and back buttons to its onAddNewAdress and onBack methods. unbind clears the list
 * field and both listeners, and it throws if called twice.
 */
package com.evvara.commerce;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressesActivity_ViewBinding implements Unbinder {
  private AddressesActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View btnAddNewAdressView;

  private View btnBackView;

  public AddressesActivity_ViewBinding(AddressesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressesActivity_ViewBinding(final AddressesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no RecyclerView with this id, and the message names the field.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddNewAdress, "method 'onAddNewAdress'");
    btnAddNewAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewAdress();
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
    AddressesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;

    // Detaching the listeners lets the views drop the captured activity after unbind.
    btnAddNewAdressView.setOnClickListener(null);
    btnAddNewAdressView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
