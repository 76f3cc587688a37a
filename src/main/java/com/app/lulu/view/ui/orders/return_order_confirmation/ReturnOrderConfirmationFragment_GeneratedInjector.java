/*
 * Declares the one method an injection component implements to supply
 * ReturnOrderConfirmationFragment's dependencies.
 */
package com.app.lulu.view.ui.orders.return_order_confirmation;

public interface ReturnOrderConfirmationFragment_GeneratedInjector {
  void injectReturnOrderConfirmationFragment(
      ReturnOrderConfirmationFragment returnOrderConfirmationFragment);
}
