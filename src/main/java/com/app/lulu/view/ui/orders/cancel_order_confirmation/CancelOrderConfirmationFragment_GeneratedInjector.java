/*
 * Lets the dependency graph inject members into a given CancelOrderConfirmationFragment instance.
 */
package com.app.lulu.view.ui.orders.cancel_order_confirmation;

public interface CancelOrderConfirmationFragment_GeneratedInjector {
  void injectCancelOrderConfirmationFragment(
      CancelOrderConfirmationFragment cancelOrderConfirmationFragment);
}
