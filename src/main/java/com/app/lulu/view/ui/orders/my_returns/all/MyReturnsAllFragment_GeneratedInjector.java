/*
 * Declares one method that takes a MyReturnsAllFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.my_returns.all;

public interface MyReturnsAllFragment_GeneratedInjector {
  void injectMyReturnsAllFragment(MyReturnsAllFragment myReturnsAllFragment);
}
