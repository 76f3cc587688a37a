/*
 * Declares the single method a Hilt component implements to supply a CartFragment's injected
 * dependencies.
 */
package com.app.lulu.view.ui.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
