/*
 * Fills the saved-cart details screen's five view fields from its layout and routes taps on back,
 * edit and purchase to onBack, onEditCart and onBtnPurchase. The constructor fails if any id is
 * missing or has the wrong type. unbind() clears the fields and detaches the three listeners, and
 * throws if called a second time.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SavedCartDetailsActivity_ViewBinding implements Unbinder {
  private SavedCartDetailsActivity target;

  /**
   * Click-only views with no field in the activity, held here so unbind() can detach their
   * listeners.
   */
  private View btnBackView;

  private View editCartView;

  private View btnPurchaseView;

  public SavedCartDetailsActivity_ViewBinding(SavedCartDetailsActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public SavedCartDetailsActivity_ViewBinding(final SavedCartDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.txtCartName = Utils.findRequiredViewAsType(source, R.id.txtCartName, "field 'txtCartName'", TextView.class);
    target.txtDateSaved = Utils.findRequiredViewAsType(source, R.id.txtDateSaved, "field 'txtDateSaved'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtCartTotal = Utils.findRequiredViewAsType(source, R.id.txtCartTotal, "field 'txtCartTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The edit button is bound like the others, so each tap reaches onEditCart through the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.editCart, "method 'onEditCart'");
    editCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPurchase, "method 'onBtnPurchase'");
    btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPurchase();
      }
    });
  }

  @Override
  public void unbind() {
    SavedCartDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() throw on the check above.
    this.target = null;

    target.rView = null;
    target.txtCartName = null;
    target.txtDateSaved = null;
    target.txtDescription = null;
    target.txtCartTotal = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    editCartView.setOnClickListener(null);
    editCartView = null;
    btnPurchaseView.setOnClickListener(null);
    btnPurchaseView = null;
  }
}
