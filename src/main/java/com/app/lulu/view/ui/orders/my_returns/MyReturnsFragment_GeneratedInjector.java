/*
 * Declares one method that takes a MyReturnsFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.my_returns;

public interface MyReturnsFragment_GeneratedInjector {
  void injectMyReturnsFragment(MyReturnsFragment myReturnsFragment);
}
