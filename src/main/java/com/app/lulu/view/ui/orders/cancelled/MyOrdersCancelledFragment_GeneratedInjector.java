/*
 * Lets the dependency graph inject members into a given MyOrdersCancelledFragment instance.
 */
package com.app.lulu.view.ui.orders.cancelled;

public interface MyOrdersCancelledFragment_GeneratedInjector {
  void injectMyOrdersCancelledFragment(MyOrdersCancelledFragment myOrdersCancelledFragment);
}
