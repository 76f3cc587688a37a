/*
 * Declares one method that takes a MyOrdersOpenFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.open;

public interface MyOrdersOpenFragment_GeneratedInjector {
  void injectMyOrdersOpenFragment(MyOrdersOpenFragment myOrdersOpenFragment);
}
