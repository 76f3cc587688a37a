/*
 * Declares the one call that injects dependencies into a FilterFragment.
 */
package com.app.lulu.view.ui.product_list.filter;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
