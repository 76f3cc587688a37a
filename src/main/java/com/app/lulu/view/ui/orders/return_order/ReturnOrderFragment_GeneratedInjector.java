/*
 * Declares one method that takes a ReturnOrderFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.return_order;

public interface ReturnOrderFragment_GeneratedInjector {
  void injectReturnOrderFragment(ReturnOrderFragment returnOrderFragment);
}
