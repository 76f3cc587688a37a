/*
 * Declares one method that takes a GroceryBasketFragment so that Hilt can inject its dependencies.
 */
package com.app.lulu.view.ui.grocery_basket;

public interface GroceryBasketFragment_GeneratedInjector {
  void injectGroceryBasketFragment(GroceryBasketFragment groceryBasketFragment);
}
