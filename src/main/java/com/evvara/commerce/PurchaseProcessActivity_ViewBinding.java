/*
 * Binds the checkout screen's views to fields on a PurchaseProcessActivity and routes taps on six
 * of its views to that activity's handler methods. The constructor resolves each required id under
 * a root view: it assigns the view pager, the step indicator views, the order summary views and
 * the payment detail views to the activity. It then attaches a listener to each tappable view and
 * keeps that view in its own field. unbind() clears the activity's fields, then removes those
 * listeners, and a second call throws.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.view.CustomViewPager;

/**
 * An instance stays tied to one activity until unbind(). The click listeners it installs capture
 * that activity and call it directly.
 */
public class PurchaseProcessActivity_ViewBinding implements Unbinder {
  private PurchaseProcessActivity target;

  /**
   * These fields keep the six clickable views so unbind() can remove their listeners. btnDetail
   * and btnBack are reachable only through them, because the activity has no field for either.
   */
  private View btnContinueView;
  private View orderSummaryCloseView;
  private View paidTitleView;
  private View cancelFoodCardImgView;
  private View btnDetailView;
  private View btnBackView;

  public PurchaseProcessActivity_ViewBinding(PurchaseProcessActivity target) {
    // Relies on the window's decor view, so the activity's layout must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseProcessActivity_ViewBinding(final PurchaseProcessActivity target, View source) {
    this.target = target;

    View view;
    // The id must resolve to a CustomViewPager; any other class makes the lookup throw an
    // IllegalStateException.
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", CustomViewPager.class);
    // Bound with findRequiredView and no cast, so only presence is checked and the field keeps the
    // plain View type. The same holds for the next four step views.
    target.viewShipping = Utils.findRequiredView(source, R.id.viewShipping, "field 'viewShipping'");
    target.viewShippingPayment = Utils.findRequiredView(source, R.id.viewShippingPayment, "field 'viewShippingPayment'");
    target.viewPayment = Utils.findRequiredView(source, R.id.viewPayment, "field 'viewPayment'");
    target.viewPaymentConfirmation = Utils.findRequiredView(source, R.id.viewPaymentConfirmation, "field 'viewPaymentConfirmation'");
    target.viewConfirmation = Utils.findRequiredView(source, R.id.viewConfirmation, "field 'viewConfirmation'");
    // The view is found once and then cast, because the same instance is stored as the activity's
    // RelativeLayout field and also gets the listener. A missing id produces an error that names
    // both the field and onContinue.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onContinue'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", RelativeLayout.class);
    btnContinueView = view;
    // DebouncingOnClickListener drops a click arriving before the re-enable step it posted after
    // the last accepted click has run. The gate is shared across all such listeners, so a quick
    // second tap anywhere is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layoutTotal, "field 'layoutTotal'", CardView.class);
    target.txtCartTotal = Utils.findRequiredViewAsType(source, R.id.txtCartTotal, "field 'txtCartTotal'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", RelativeLayout.class);
    target.rViewDetail = Utils.findRequiredViewAsType(source, R.id.rViewDetail, "field 'rViewDetail'", RecyclerView.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
    target.minimumPriceLayout = Utils.findRequiredViewAsType(source, R.id.minimumPriceLayout, "field 'minimumPriceLayout'", RelativeLayout.class);
    target.minimumPriceText = Utils.findRequiredViewAsType(source, R.id.minimumPriceText, "field 'minimumPriceText'", TextView.class);
    target.recievedCouponsLayout = Utils.findRequiredViewAsType(source, R.id.recievedCouponsLayout, "field 'recievedCouponsLayout'", LinearLayout.class);
    target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The cast requires an ImageView for this id. The tap calls on_order_summary_close on the
    // activity.
    view = Utils.findRequiredView(source, R.id.order_summary_close, "field 'order_summary_close' and method 'on_order_summary_close'");
    target.order_summary_close = Utils.castView(view, R.id.order_summary_close, "field 'order_summary_close'", ImageView.class);
    orderSummaryCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.on_order_summary_close();
      }
    });
    target.subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotal'", TextView.class);
    target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.promotion_applied_layout = Utils.findRequiredViewAsType(source, R.id.promotion_applied_layout, "field 'promotion_applied_layout'", RelativeLayout.class);
    target.promotion_applied = Utils.findRequiredViewAsType(source, R.id.promotion_applied, "field 'promotion_applied'", TextView.class);
    target.total_paid_layout = Utils.findRequiredViewAsType(source, R.id.total_paid_layout, "field 'total_paid_layout'", RelativeLayout.class);
    target.total_paid = Utils.findRequiredViewAsType(source, R.id.total_paid, "field 'total_paid'", TextView.class);
    target.total_payable = Utils.findRequiredViewAsType(source, R.id.total_payable, "field 'total_payable'", TextView.class);
    target.paid_layout = Utils.findRequiredViewAsType(source, R.id.paid_layout, "field 'paid_layout'", LinearLayout.class);
    // paid_title is bound as a RelativeLayout that acts as a tap target and calls on_paid_title.
    view = Utils.findRequiredView(source, R.id.paid_title, "field 'paid_title' and method 'on_paid_title'");
    target.paid_title = Utils.castView(view, R.id.paid_title, "field 'paid_title'", RelativeLayout.class);
    paidTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.on_paid_title();
      }
    });
    target.paid_imgUpDown = Utils.findRequiredViewAsType(source, R.id.paid_imgUpDown, "field 'paid_imgUpDown'", ImageView.class);
    target.layout_paid_detail = Utils.findRequiredViewAsType(source, R.id.layout_paid_detail, "field 'layout_paid_detail'", LinearLayout.class);
    target.layout_food_card_paid_detail = Utils.findRequiredViewAsType(source, R.id.layout_food_card_paid_detail, "field 'layout_food_card_paid_detail'", RelativeLayout.class);
    target.food_card_amount_txt = Utils.findRequiredViewAsType(source, R.id.food_card_amount_txt, "field 'food_card_amount_txt'", TextView.class);
    // This ImageView is both stored on the activity and wired to cancel_food_card_img_btn. A
    // missing id reports both names.
    view = Utils.findRequiredView(source, R.id.cancel_food_card_img, "field 'cancel_food_card_img' and method 'cancel_food_card_img_btn'");
    target.cancel_food_card_img = Utils.castView(view, R.id.cancel_food_card_img, "field 'cancel_food_card_img'", ImageView.class);
    cancelFoodCardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel_food_card_img_btn();
      }
    });
    target.recycler_applied_gift_coupons = Utils.findRequiredViewAsType(source, R.id.recycler_applied_gift_coupons, "field 'recycler_applied_gift_coupons'", RecyclerView.class);
    // Only the listener is bound here, so the description names only the method and the activity
    // receives no field.
    view = Utils.findRequiredView(source, R.id.btnDetail, "method 'onDetail'");
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseProcessActivity target = this.target;
    // Bindings can be cleared once only. Nulling the saved target before the field clears makes
    // any repeat call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops referencing the
    // detached layout's views.
    target.vPager = null;
    target.viewShipping = null;
    target.viewShippingPayment = null;
    target.viewPayment = null;
    target.viewPaymentConfirmation = null;
    target.viewConfirmation = null;
    target.btnContinue = null;
    target.layoutTotal = null;
    target.txtCartTotal = null;
    target.layoutOrder = null;
    target.rViewDetail = null;
    target.imgUpDown = null;
    target.minimumPriceLayout = null;
    target.minimumPriceText = null;
    target.recievedCouponsLayout = null;
    target.txtPromotion = null;
    target.txtTitle = null;
    target.order_summary_close = null;
    target.subtotal = null;
    target.delivery = null;
    target.total = null;
    target.promotion_applied_layout = null;
    target.promotion_applied = null;
    target.total_paid_layout = null;
    target.total_paid = null;
    target.total_payable = null;
    target.paid_layout = null;
    target.paid_title = null;
    target.paid_imgUpDown = null;
    target.layout_paid_detail = null;
    target.layout_food_card_paid_detail = null;
    target.food_card_amount_txt = null;
    target.cancel_food_card_img = null;
    target.recycler_applied_gift_coupons = null;

    // These fields are never null at this point, because construction either set all six or threw.
    // Clearing each listener removes the only link from these views back to the activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    orderSummaryCloseView.setOnClickListener(null);
    orderSummaryCloseView = null;
    paidTitleView.setOnClickListener(null);
    paidTitleView = null;
    cancelFoodCardImgView.setOnClickListener(null);
    cancelFoodCardImgView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
