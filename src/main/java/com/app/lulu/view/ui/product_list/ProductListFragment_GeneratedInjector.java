package com.app.lulu.view.ui.product_list;

/**
 * Declares one method that takes a ProductListFragment so its dependencies can be injected into
 * it.
 */
public interface ProductListFragment_GeneratedInjector {
  void injectProductListFragment(ProductListFragment productListFragment);
}
