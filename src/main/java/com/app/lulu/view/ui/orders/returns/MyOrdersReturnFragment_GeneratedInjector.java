/*
 * Declares the single method a component uses to inject MyOrdersReturnFragment.
 */
package com.app.lulu.view.ui.orders.returns;

public interface MyOrdersReturnFragment_GeneratedInjector {
  void injectMyOrdersReturnFragment(MyOrdersReturnFragment myOrdersReturnFragment);
}
