/*
 * Declares one method that takes a MyOrdersReturnNewFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.return_new;

public interface MyOrdersReturnNewFragment_GeneratedInjector {
  void injectMyOrdersReturnNewFragment(MyOrdersReturnNewFragment myOrdersReturnNewFragment);
}
