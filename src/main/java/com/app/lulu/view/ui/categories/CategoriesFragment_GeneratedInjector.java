/*
 * Lets the Hilt component inject dependencies into a CategoriesFragment instance.
 */
package com.app.lulu.view.ui.categories;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
