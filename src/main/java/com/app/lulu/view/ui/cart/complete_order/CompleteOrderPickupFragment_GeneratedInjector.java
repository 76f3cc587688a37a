/*
 * Declares the single method a Hilt component implements to supply a CompleteOrderPickupFragment's
 * injected dependencies.
 */
package com.app.lulu.view.ui.cart.complete_order;

public interface CompleteOrderPickupFragment_GeneratedInjector {
  void injectCompleteOrderPickupFragment(
      CompleteOrderPickupFragment completeOrderPickupFragment);
}
