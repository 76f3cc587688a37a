package com.app.lulu.view.ui.orderdetails.cancelled_products;

public interface CancelledProductsFragment_GeneratedInjector {
  /**
   * The fragment component implements this to fill the fragment's injected fields.
   */
  void injectCancelledProductsFragment(CancelledProductsFragment cancelledProductsFragment);
}
