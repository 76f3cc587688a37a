/*
 * Connects a CartActivity to the views of its layout and routes their clicks to the activity's
 * handler methods, then undoes all of it on request. The two-argument constructor looks up each
 * view by id under a root view and stores it in the matching field of the activity. For each
 * clickable view it installs a listener that calls one activity method, and it keeps eleven of
 * those views in fields of this object. unbind must come after construction and may run only once:
 * it clears the activity's view fields, removes every listener it set, and drops its own
 * references.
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

import com.rengwuxian.materialedittext.MaterialEditText;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private CartActivity target;

  /**
   * Each of these fields holds a view that got a click listener in the constructor, kept only so
   * unbind can detach that listener later; three of them (detail, voucher and back buttons) have
   * no field in the activity at all.
   */
  private View view7f0a00a9;

  private View view7f0a00d1;

  private View view7f0a0092;

  private View view7f0a00c6;

  private View view7f0a00fa;

  private View view7f0a033b;

  private View view7f0a0342;

  private View view7f0a00ee;

  private View view7f0a0098;

  private View view7f0a00e2;

  private View view7f0a0077;

  /**
   * Uses the window's decor view as the search root, so any view in the whole window can be found;
   * the layout must already be set on the window, or the required lookups below throw.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is absent under source, or a view has the wrong class,
   * the ButterKnife helper throws at once with the quoted field or method description in its
   * message, so the activity never runs with a null or mistyped view field. A layout change that
   * removes or retypes any of these views therefore breaks binding for the whole screen.
   */
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.rViewDetail = Utils.findRequiredViewAsType(source, R.id.rViewDetail, "field 'rViewDetail'", RecyclerView.class);
    target.rViewCouponList = Utils.findRequiredViewAsType(source, R.id.rViewCouponList, "field 'rViewCouponList'", RecyclerView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", RelativeLayout.class);
    target.recievedCouponsLayout = Utils.findRequiredViewAsType(source, R.id.recievedCouponsLayout, "field 'recievedCouponsLayout'", LinearLayout.class);
    target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", TextView.class);
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", RelativeLayout.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // to the field's type; the local view is reused for every such pair, so it is copied into its
    // holder field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome' and method 'goHome'");
    target.btnHome = Utils.castView(view, R.id.btnHome, "field 'btnHome'", RelativeLayout.class);
    view7f0a00a9 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts has run, so a
    // quick double tap reaches goHome once; the gate is shared by all these listeners, so a tap on
    // one also blocks taps on the others in that moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
    target.imgUpDownCoupon = Utils.findRequiredViewAsType(source, R.id.imgUpDownCoupon, "field 'imgUpDownCoupon'", ImageView.class);
    target.txtCartTotal = Utils.findRequiredViewAsType(source, R.id.txtCartTotal, "field 'txtCartTotal'", TextView.class);
    target.layoutSaveCart = Utils.findRequiredViewAsType(source, R.id.layoutSaveCart, "field 'layoutSaveCart'", LinearLayout.class);
    target.txtSaveCartName = Utils.findRequiredViewAsType(source, R.id.txtSaveCartName, "field 'txtSaveCartName'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSaveCart, "field 'btnSaveCart' and method 'onSaveCart'");
    target.btnSaveCart = Utils.castView(view, R.id.btnSaveCart, "field 'btnSaveCart'", LinearLayout.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveCart();
      }
    });
    target.txtSaveCart = Utils.findRequiredViewAsType(source, R.id.txtSaveCart, "field 'txtSaveCart'", TextView.class);
    target.txtPromoCode = Utils.findRequiredViewAsType(source, R.id.txtPromoCode, "field 'txtPromoCode'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnCouponApply, "field 'btnCouponApply' and method 'onCoupon'");
    target.btnCouponApply = Utils.castView(view, R.id.btnCouponApply, "field 'btnCouponApply'", LinearLayout.class);
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoupon();
      }
    });
    // Wired the same way as the buttons above, so a burst of taps inside one debounce window
    // reaches onPurchase only once.
    view = Utils.findRequiredView(source, R.id.btnPurchase, "field 'btnPurchase' and method 'onPurchase'");
    target.btnPurchase = Utils.castView(view, R.id.btnPurchase, "field 'btnPurchase'", RelativeLayout.class);
    view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
      }
    });
    target.minimumPriceLayout = Utils.findRequiredViewAsType(source, R.id.minimumPriceLayout, "field 'minimumPriceLayout'", RelativeLayout.class);
    target.minimumPriceText = Utils.findRequiredViewAsType(source, R.id.minimumPriceText, "field 'minimumPriceText'", TextView.class);
    target.noPlasticBagCheckBox = Utils.findRequiredViewAsType(source, R.id.noPlasticBagCheckBox, "field 'noPlasticBagCheckBox'", CheckBox.class);
    target.deliveryModeTxt = Utils.findRequiredViewAsType(source, R.id.deliveryModeTxt, "field 'deliveryModeTxt'", TextView.class);
    target.deliveryLocation = Utils.findRequiredViewAsType(source, R.id.deliveryLocation, "field 'deliveryLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeDeliveryLocationBtn, "field 'changeDeliveryLocationBtn' and method 'changeDeliveryLocationBtn'");
    target.changeDeliveryLocationBtn = Utils.castView(view, R.id.changeDeliveryLocationBtn, "field 'changeDeliveryLocationBtn'", TextView.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDeliveryLocationBtn();
      }
    });
    target.deliveryModeAndLocationLayout = Utils.findRequiredViewAsType(source, R.id.deliveryModeAndLocationLayout, "field 'deliveryModeAndLocationLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_summary_close, "field 'order_summary_close' and method 'on_order_summary_close'");
    target.order_summary_close = Utils.castView(view, R.id.order_summary_close, "field 'order_summary_close'", ImageView.class);
    view7f0a033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.paid_title, "field 'paid_title' and method 'on_paid_title'");
    target.paid_title = Utils.castView(view, R.id.paid_title, "field 'paid_title'", RelativeLayout.class);
    view7f0a0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_paid_title();
      }
    });
    target.paid_imgUpDown = Utils.findRequiredViewAsType(source, R.id.paid_imgUpDown, "field 'paid_imgUpDown'", ImageView.class);
    target.layout_paid_detail = Utils.findRequiredViewAsType(source, R.id.layout_paid_detail, "field 'layout_paid_detail'", LinearLayout.class);
    target.layout_food_card_paid_detail = Utils.findRequiredViewAsType(source, R.id.layout_food_card_paid_detail, "field 'layout_food_card_paid_detail'", RelativeLayout.class);
    target.food_card_amount_txt = Utils.findRequiredViewAsType(source, R.id.food_card_amount_txt, "field 'food_card_amount_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_food_card_img, "field 'cancel_food_card_img' and method 'cancel_food_card_img_btn'");
    target.cancel_food_card_img = Utils.castView(view, R.id.cancel_food_card_img, "field 'cancel_food_card_img'", ImageView.class);
    view7f0a00ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel_food_card_img_btn();
      }
    });
    target.recycler_applied_gift_coupons = Utils.findRequiredViewAsType(source, R.id.recycler_applied_gift_coupons, "field 'recycler_applied_gift_coupons'", RecyclerView.class);
    // From here on the views are bound only for a click method, with no activity field; the holder
    // field is the sole reference that lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.btnDetail, "method 'onDetail'");
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVoucherApply, "method 'onVoucherApply'");
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoucherApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before anything is cleared, so any repeat call fails the check above and
    // throws IllegalStateException instead of running the clearing twice.
    this.target = null;

    // Clearing every bound field drops the activity's hold on its views; after this, activity code
    // that touches these fields reads null.
    target.rView = null;
    target.rViewDetail = null;
    target.rViewCouponList = null;
    target.layoutOrder = null;
    target.recievedCouponsLayout = null;
    target.txtPromotion = null;
    target.layoutCoupon = null;
    target.btnHome = null;
    target.imgUpDown = null;
    target.imgUpDownCoupon = null;
    target.txtCartTotal = null;
    target.layoutSaveCart = null;
    target.txtSaveCartName = null;
    target.btnSaveCart = null;
    target.txtSaveCart = null;
    target.txtPromoCode = null;
    target.btnCouponApply = null;
    target.btnPurchase = null;
    target.minimumPriceLayout = null;
    target.minimumPriceText = null;
    target.noPlasticBagCheckBox = null;
    target.deliveryModeTxt = null;
    target.deliveryLocation = null;
    target.changeDeliveryLocationBtn = null;
    target.deliveryModeAndLocationLayout = null;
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

    // Each click listener is removed before its holder is dropped; the listeners capture the
    // activity, so a view that outlived it would otherwise keep it reachable and could still call
    // its handlers.
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a033b.setOnClickListener(null);
    view7f0a033b = null;
    view7f0a0342.setOnClickListener(null);
    view7f0a0342 = null;
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
