/*
 * Lets the dependency graph inject members into a given CancelOrderFragment instance.
 */
package com.app.lulu.view.ui.orders.cancel_order;

public interface CancelOrderFragment_GeneratedInjector {
  void injectCancelOrderFragment(CancelOrderFragment cancelOrderFragment);
}
