/*
 * Binds PurchaseAnonymousShippingFragment's view fields and its two add-address click handlers to
 * the inflated layout, and undoes that on unbind. The constructor looks up each view by id,
 * assigns it to the fragment field and hooks the buttons to onNewAddress and
 * onCreateBillingAddress. unbind nulls those fields, detaches the listeners and may be called only
 * once.
 */
package com.evvara.commerce.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class PurchaseAnonymousShippingFragment_ViewBinding implements Unbinder {
  private PurchaseAnonymousShippingFragment target;

  /**
   * Kept so unbind can remove the click listener from the add-address button.
   */
  private View view7f0a006d;

  /**
   * Kept so unbind can remove the click listener from the add-billing-address button.
   */
  private View view7f0a006e;

  /**
   * Each lookup throws if the layout lacks the id or the view has another type, so layout and
   * fields must stay in step.
   */
  @UiThread
  public PurchaseAnonymousShippingFragment_ViewBinding(final PurchaseAnonymousShippingFragment target,
      View source) {
    this.target = target;

    View view;
    target.rViewShipping = Utils.findRequiredViewAsType(source, R.id.rViewShipping, "field 'rViewShipping'", RecyclerView.class);
    target.layoutAddres = Utils.findRequiredViewAsType(source, R.id.layoutAddres, "field 'layoutAddres'", LinearLayout.class);
    target.checkboxSameAddress = Utils.findRequiredViewAsType(source, R.id.checkboxSameAddress, "field 'checkboxSameAddress'", CheckBox.class);
    target.layoutBillingAddress = Utils.findRequiredViewAsType(source, R.id.layoutBillingAddress, "field 'layoutBillingAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddAddress, "field 'btnAddAddress' and method 'onNewAddress'");
    target.btnAddAddress = Utils.castView(view, R.id.btnAddAddress, "field 'btnAddAddress'", Button.class);
    view7f0a006d = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddBillingAddress, "field 'btnAddBillingAddress' and method 'onCreateBillingAddress'");
    target.btnAddBillingAddress = Utils.castView(view, R.id.btnAddBillingAddress, "field 'btnAddBillingAddress'", Button.class);
    view7f0a006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateBillingAddress();
      }
    });
  }

  /**
   * Throws on a second call because target is already null; the fragment's view fields are null
   * afterwards.
   */
  @Override
  public void unbind() {
    PurchaseAnonymousShippingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewShipping = null;
    target.layoutAddres = null;
    target.checkboxSameAddress = null;
    target.layoutBillingAddress = null;
    target.btnAddAddress = null;
    target.btnAddBillingAddress = null;

    view7f0a006d.setOnClickListener(null);
    view7f0a006d = null;
    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;
  }
}
