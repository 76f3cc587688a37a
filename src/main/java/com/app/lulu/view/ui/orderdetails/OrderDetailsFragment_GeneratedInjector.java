package com.app.lulu.view.ui.orderdetails;

/**
 * The fragment component implements this to fill the fragment's injected fields.
 */
public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
