/*
 * Connects CheckoutPaymentProfilesActivity's annotated fields and click methods to the views in
 * its layout. The constructor looks up each required view under source and assigns it to the
 * matching activity field. It then attaches debouncing click listeners that call onDetail,
 * onContinue, onPurchase and onBack. The four clickable views are kept in fields so unbind can
 * detach their listeners and clear every reference; a second unbind throws.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckoutPaymentProfilesActivity_ViewBinding implements Unbinder {
  private CheckoutPaymentProfilesActivity target;

  private View view2131361944;

  private View view2131361933;

  private View view2131361934;

  private View view2131361911;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  public CheckoutPaymentProfilesActivity_ViewBinding(CheckoutPaymentProfilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckoutPaymentProfilesActivity_ViewBinding(final CheckoutPaymentProfilesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another type. The description
    // string names the field in that error.
    target.txtCartTotal = Utils.findRequiredViewAsType(source, R.id.txtCartTotal, "field 'txtCartTotal'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", RelativeLayout.class);
    target.rViewDetail = Utils.findRequiredViewAsType(source, R.id.rViewDetail, "field 'rViewDetail'", RecyclerView.class);
    target.scrollProfiles = Utils.findRequiredViewAsType(source, R.id.scrollProfiles, "field 'scrollProfiles'", HorizontalScrollView.class);
    target.layoutProfiles = Utils.findRequiredViewAsType(source, R.id.layoutProfiles, "field 'layoutProfiles'", LinearLayout.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDetail, "method 'onDetail'");
    view2131361944 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinue'");
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinueWithNewProfile, "method 'onPurchase'");
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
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
    CheckoutPaymentProfilesActivity target = this.target;
    // A null target marks bindings that are already cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCartTotal = null;
    target.layoutOrder = null;
    target.rViewDetail = null;
    target.scrollProfiles = null;
    target.layoutProfiles = null;
    target.imgUpDown = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
