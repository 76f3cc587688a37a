/*
 * Declares the single method a Hilt component implements to supply a CompleteOrderFragment's
 * injected dependencies.
 */
package com.app.lulu.view.ui.cart.complete_order;

public interface CompleteOrderFragment_GeneratedInjector {
  void injectCompleteOrderFragment(CompleteOrderFragment completeOrderFragment);
}
