/*
 * Declares one method that takes a MyReturnsDueFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.my_returns.due;

public interface MyReturnsDueFragment_GeneratedInjector {
  void injectMyReturnsDueFragment(MyReturnsDueFragment myReturnsDueFragment);
}
