/*
 * Declares the one call that injects dependencies into a ProductsFragment.
 */
package com.app.lulu.view.ui.products;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
