/*
 * Fills the saved-cart screen's view fields from its layout and routes taps on six controls to the
 * activity's handler methods. The longer constructor does all the work: it looks up each view by
 * id in the given root, fails if one is missing or has the wrong type, and keeps its own reference
 * to every clickable view. unbind() undoes this by nulling the activity's fields and detaching the
 * listeners. It may run only once per binding, because it clears the target first.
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

public class SavedCartActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set in the constructor and nulled by unbind(),
   * which is how a second unbind() call is detected.
   */
  private SavedCartActivity target;

  /**
   * Kept so unbind() can detach the click listener; the activity holds the same view as
   * btnCouponApply.
   */
  private View btnCouponApplyView;

  private View btnPurchaseView;

  private View btnDetailView;

  private View btnVoucherApplyView;

  private View btnBackView;

  private View btnHomeView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's current content.
   */
  public SavedCartActivity_ViewBinding(SavedCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavedCartActivity_ViewBinding(final SavedCartActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", RelativeLayout.class);
    target.rViewDetail = Utils.findRequiredViewAsType(source, R.id.rViewDetail, "field 'rViewDetail'", RecyclerView.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
    target.txtCartTotal = Utils.findRequiredViewAsType(source, R.id.txtCartTotal, "field 'txtCartTotal'", TextView.class);
    // Found once as a plain View and then cast, because the same view fills a field and also
    // carries the onCoupon handler. The description string names both uses in the error raised if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.btnCouponApply, "field 'btnCouponApply' and method 'onCoupon'");
    target.btnCouponApply = Utils.castView(view, R.id.btnCouponApply, "field 'btnCouponApply'", LinearLayout.class);
    btnCouponApplyView = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread has
    // run its next posted task, so a double tap does not call onCoupon twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoupon();
      }
    });
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", RelativeLayout.class);
    target.imgUpDownCoupon = Utils.findRequiredViewAsType(source, R.id.imgUpDownCoupon, "field 'imgUpDownCoupon'", ImageView.class);
    target.txtPromoCode = Utils.findRequiredViewAsType(source, R.id.txtPromoCode, "field 'txtPromoCode'", MaterialEditText.class);
    target.rViewCouponList = Utils.findRequiredViewAsType(source, R.id.rViewCouponList, "field 'rViewCouponList'", RecyclerView.class);
    target.noPlasticBagCheckBox = Utils.findRequiredViewAsType(source, R.id.noPlasticBagCheckBox, "field 'noPlasticBagCheckBox'", CheckBox.class);
    target.recievedCouponsLayout = Utils.findRequiredViewAsType(source, R.id.recievedCouponsLayout, "field 'recievedCouponsLayout'", LinearLayout.class);
    target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", TextView.class);
    target.minimumPriceLayout = Utils.findRequiredViewAsType(source, R.id.minimumPriceLayout, "field 'minimumPriceLayout'", RelativeLayout.class);
    target.minimumPriceText = Utils.findRequiredViewAsType(source, R.id.minimumPriceText, "field 'minimumPriceText'", TextView.class);
    // btnPurchase is handled like the coupon button: it is both a RelativeLayout field and the
    // onPurchase trigger.
    view = Utils.findRequiredView(source, R.id.btnPurchase, "field 'btnPurchase' and method 'onPurchase'");
    target.btnPurchase = Utils.castView(view, R.id.btnPurchase, "field 'btnPurchase'", RelativeLayout.class);
    btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
      }
    });
    // The last four controls have no activity field, only a handler, so their views are referenced
    // only in this class, for unbind().
    view = Utils.findRequiredView(source, R.id.btnDetail, "method 'onDetail'");
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVoucherApply, "method 'onVoucherApply'");
    btnVoucherApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoucherApply();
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
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'goHome'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
  }

  @Override
  public void unbind() {
    SavedCartActivity target = this.target;
    // A second unbind() throws here instead of touching the listeners that were already cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which marks this binding as spent.
    this.target = null;

    target.rView = null;
    target.layoutOrder = null;
    target.rViewDetail = null;
    target.imgUpDown = null;
    target.txtCartTotal = null;
    target.btnCouponApply = null;
    target.layoutCoupon = null;
    target.imgUpDownCoupon = null;
    target.txtPromoCode = null;
    target.rViewCouponList = null;
    target.noPlasticBagCheckBox = null;
    target.recievedCouponsLayout = null;
    target.txtPromotion = null;
    target.minimumPriceLayout = null;
    target.minimumPriceText = null;
    target.btnPurchase = null;

    // The listeners are removed as well as the references dropped, so the views no longer hold
    // callbacks into the activity.
    btnCouponApplyView.setOnClickListener(null);
    btnCouponApplyView = null;
    btnPurchaseView.setOnClickListener(null);
    btnPurchaseView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnVoucherApplyView.setOnClickListener(null);
    btnVoucherApplyView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
  }
}
