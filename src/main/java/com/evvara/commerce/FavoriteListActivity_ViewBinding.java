/*
 * Binds FavoriteListActivity's list, its list and empty-state containers, the list name, the cart
 * button and the cart count. It routes seven clicks to the activity's handlers: cart, close, list
 * name, delete, edit, send and start shopping. Each clickable view is kept in its own field so
 * unbind can remove its listener; unbind also nulls the six view fields and refuses a second call.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FavoriteListActivity_ViewBinding implements Unbinder {
  private FavoriteListActivity target;

  /**
   * One field per click-bound view, in the order the constructor wires them: cart, close, list
   * name, delete, edit, send, start shopping.
   */
  private View view7f0a007f;

  private View view7f0a008a;

  private View view7f0a00af;

  private View view7f0a0094;

  private View view7f0a009b;

  private View view7f0a00d3;

  private View view7f0a00da;

  public FavoriteListActivity_ViewBinding(FavoriteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteListActivity_ViewBinding(final FavoriteListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.favorite_list = Utils.findRequiredViewAsType(source, R.id.favorite_list, "field 'favorite_list'", RelativeLayout.class);
    target.empty_list = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'empty_list'", RelativeLayout.class);
    target.txtListName = Utils.findRequiredViewAsType(source, R.id.txtListName, "field 'txtListName'", TextView.class);
    // The cart button is both a RelativeLayout field and a click source, so it is looked up once
    // and cast. txtCartItemCount, bound after it, gets no listener.
    view = Utils.findRequiredView(source, R.id.btnCart, "field 'btnCart' and method 'onCart'");
    target.btnCart = Utils.castView(view, R.id.btnCart, "field 'btnCart'", RelativeLayout.class);
    view7f0a007f = view;
    // DebouncingOnClickListener ignores a tap that arrives right after the previous one, so a
    // double tap runs each handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCart();
      }
    });
    target.txtCartItemCount = Utils.findRequiredViewAsType(source, R.id.txtCartItemCount, "field 'txtCartItemCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClose'");
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // txtListName is already bound as a field above; it is looked up again only to attach
    // onClickListName to the same view.
    view = Utils.findRequiredView(source, R.id.txtListName, "method 'onClickListName'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListName();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onDeleteList'");
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "method 'onEdit'");
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSend'");
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    // btnStartShopping, like btnClose, btnDelete, btnEdit and btnSend, is bound only for its click
    // and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.btnStartShopping, "method 'onStartShopping'");
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartShopping();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above instead of clearing
    // things twice.
    this.target = null;

    target.mRecyclerView = null;
    target.favorite_list = null;
    target.empty_list = null;
    target.txtListName = null;
    target.btnCart = null;
    target.txtCartItemCount = null;

    // Detaching every listener removes the views' references back to the activity, since each
    // click handler captures target.
    view7f0a007f.setOnClickListener(null);
    view7f0a007f = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
  }
}
