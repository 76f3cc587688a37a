/*
 * Sets the tab strip and pager fields of a PurchasePaymentFragment from the inflated layout, and
 * nulls them again in unbind so the fragment keeps no references to a destroyed view.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evvara.commerce.R;

public class PurchasePaymentFragment_ViewBinding implements Unbinder {
  private PurchasePaymentFragment target;

  @UiThread
  public PurchasePaymentFragment_ViewBinding(PurchasePaymentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so both fields are
    // non-null after construction.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
