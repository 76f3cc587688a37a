/*
 * Declares one method that takes a MyReturnsOrderDetailsFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details;

public interface MyReturnsOrderDetailsFragment_GeneratedInjector {
  void injectMyReturnsOrderDetailsFragment(
      MyReturnsOrderDetailsFragment myReturnsOrderDetailsFragment);
}
