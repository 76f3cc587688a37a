/*
 * Declares one method that takes a ReorderFragment to fill in its dependencies.
 */
package com.app.lulu.view.ui.orders.reorder;

public interface ReorderFragment_GeneratedInjector {
  void injectReorderFragment(ReorderFragment reorderFragment);
}
