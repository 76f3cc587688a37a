/*
 * Lets the Hilt component inject dependencies into an ApplyCouponFragment instance.
 */
package com.app.lulu.view.ui.coupon;

public interface ApplyCouponFragment_GeneratedInjector {
  void injectApplyCouponFragment(ApplyCouponFragment applyCouponFragment);
}
