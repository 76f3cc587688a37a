/*
 * Declares the single method a component uses to inject SubstituteProductsFragment.
 */
package com.app.lulu.view.ui.orders.substitute;

public interface SubstituteProductsFragment_GeneratedInjector {
  void injectSubstituteProductsFragment(SubstituteProductsFragment substituteProductsFragment);
}
