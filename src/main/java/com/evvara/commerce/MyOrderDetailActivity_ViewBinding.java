/*
 * Binds MyOrderDetailActivity to its layout. The constructor looks up 22 views under a root view
 * and stores them straight into the activity's fields, then wires the reorder and back buttons to
 * onReOrder and onBack. unbind reverses this, setting every field to null and removing both
 * listeners. The activity's fields are usable only between the constructor and unbind, and unbind
 * may be called only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  private View view2131361993;

  private View view2131361911;

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Defaults the root to the window's decor view, which holds the layout only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the id exists and that the view has the stated class; a
    // mismatch throws, with the quoted field name in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txtOrderNumber, "field 'txtOrderNumber'", TextView.class);
    target.txtDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.txtDeliveryMethod, "field 'txtDeliveryMethod'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    // The layout element must be a RelativeLayout; changing it to another layout class in XML
    // breaks binding at runtime, not at build time.
    target.layoutTrackOrder = Utils.findRequiredViewAsType(source, R.id.layoutTrackOrder, "field 'layoutTrackOrder'", RelativeLayout.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", TextView.class);
    target.txtCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.txtCurrencyUnit, "field 'txtCurrencyUnit'", TextView.class);
    target.txtOrderPrice = Utils.findRequiredViewAsType(source, R.id.txtOrderPrice, "field 'txtOrderPrice'", TextView.class);
    target.txtShippingAddress = Utils.findRequiredViewAsType(source, R.id.txtShippingAddress, "field 'txtShippingAddress'", TextView.class);
    target.labelShippingAddress = Utils.findRequiredViewAsType(source, R.id.labelShippingAddress, "field 'labelShippingAddress'", TextView.class);
    target.txtBillingAddress = Utils.findRequiredViewAsType(source, R.id.txtBillingAddress, "field 'txtBillingAddress'", TextView.class);
    target.txtPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txtPaymentMethod, "field 'txtPaymentMethod'", TextView.class);
    target.layoutPaymentMethod = Utils.findRequiredViewAsType(source, R.id.layoutPaymentMethod, "field 'layoutPaymentMethod'", RelativeLayout.class);
    target.txtDeliveryTime = Utils.findRequiredViewAsType(source, R.id.txtDeliveryTime, "field 'txtDeliveryTime'", TextView.class);
    target.deliveryTimeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryTimeLayout, "field 'deliveryTimeLayout'", RelativeLayout.class);
    // Only the view is bound here; no layout manager or adapter is attached.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.txtOrderTotalCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.txtOrderTotalCurrencyUnit, "field 'txtOrderTotalCurrencyUnit'", TextView.class);
    target.txtOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtOrderTotalPrice, "field 'txtOrderTotalPrice'", TextView.class);
    // Only the view reference is bound; no checked-change listener is attached here.
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.selectAllCheckBox, "field 'selectAllCheckBox'", CheckBox.class);
    // The field name and the id share this spelling, and both must stay in step with the layout.
    target.recievedCouponsLayout = Utils.findRequiredViewAsType(source, R.id.recievedCouponsLayout, "field 'recievedCouponsLayout'", LinearLayout.class);
    target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", TextView.class);
    // The buttons are not stored on the activity; they are kept here only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btnReOrder, "method 'onReOrder'");
    view2131361993 = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so a double
    // tap does not call onReOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view2131361911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the 22 fields to null lets the view hierarchy be collected while the activity object
    // lives on; any later use of them throws NullPointerException.
    target.txtTitle = null;
    target.txtOrderNumber = null;
    target.txtDeliveryMethod = null;
    target.txtStatus = null;
    target.imgCheck = null;
    target.layoutTrackOrder = null;
    target.txtPaymentType = null;
    target.txtCurrencyUnit = null;
    target.txtOrderPrice = null;
    target.txtShippingAddress = null;
    target.labelShippingAddress = null;
    target.txtBillingAddress = null;
    target.txtPaymentMethod = null;
    target.layoutPaymentMethod = null;
    target.txtDeliveryTime = null;
    target.deliveryTimeLayout = null;
    target.rView = null;
    target.txtOrderTotalCurrencyUnit = null;
    target.txtOrderTotalPrice = null;
    target.selectAllCheckBox = null;
    target.recievedCouponsLayout = null;
    target.txtPromotion = null;

    // The listeners reference the activity, so removing them breaks that link from the buttons.
    view2131361993.setOnClickListener(null);
    view2131361993 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
