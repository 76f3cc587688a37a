/*
 * Lets the dependency graph inject members into a given MyOrdersDeliveredFragment instance.
 */
package com.app.lulu.view.ui.orders.delivered;

public interface MyOrdersDeliveredFragment_GeneratedInjector {
  void injectMyOrdersDeliveredFragment(MyOrdersDeliveredFragment myOrdersDeliveredFragment);
}
