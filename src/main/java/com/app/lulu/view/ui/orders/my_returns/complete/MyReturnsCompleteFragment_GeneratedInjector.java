/*
 * Declares one method that takes a MyReturnsCompleteFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.my_returns.complete;

public interface MyReturnsCompleteFragment_GeneratedInjector {
  void injectMyReturnsCompleteFragment(MyReturnsCompleteFragment myReturnsCompleteFragment);
}
