/*
 * Wires CategoriesActivity's view fields and its back button for the view-binding library, and
 * undoes that wiring on unbind. The one-argument constructor passes the window's decor view as the
 * lookup root to the two-argument one. That constructor resolves each field by id and routes
 * back-button clicks to onClose. unbind clears those references and the listener, and calling it a
 * second time throws because target is already null.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CategoriesActivity_ViewBinding implements Unbinder {
  private CategoriesActivity target;

  /**
   * Kept only so unbind can detach the back-button listener.
   */
  private View view7f0a0077;

  public CategoriesActivity_ViewBinding(CategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoriesActivity_ViewBinding(final CategoriesActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.recyclerTitleCategory = Utils.findRequiredViewAsType(source, R.id.recyclerTitleCategory, "field 'recyclerTitleCategory'", RecyclerView.class);
    target.layoutOffers = Utils.findRequiredViewAsType(source, R.id.layoutOffers, "field 'layoutOffers'", RelativeLayout.class);
    target.layoutOffersSeperator = Utils.findRequiredView(source, R.id.layoutOffersSeperator, "field 'layoutOffersSeperator'");
    target.txtCategoryTitleName = Utils.findRequiredViewAsType(source, R.id.txtCategoryTitleName, "field 'txtCategoryTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClose'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    CategoriesActivity target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.recyclerTitleCategory = null;
    target.layoutOffers = null;
    target.layoutOffersSeperator = null;
    target.txtCategoryTitleName = null;

    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
