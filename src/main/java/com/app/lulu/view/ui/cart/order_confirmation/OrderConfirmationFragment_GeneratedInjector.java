/*
 * Declares one method through which an OrderConfirmationFragment instance receives its injected
 * dependencies.
 */
package com.app.lulu.view.ui.cart.order_confirmation;

public interface OrderConfirmationFragment_GeneratedInjector {
  void injectOrderConfirmationFragment(OrderConfirmationFragment orderConfirmationFragment);
}
