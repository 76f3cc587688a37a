/*
 * Declares one method that takes a FilterBottomSheetFragment so that Hilt can inject its
 * dependencies.
 */
package com.app.lulu.view.ui.happiness_new.filter_bottom_sheet;

public interface FilterBottomSheetFragment_GeneratedInjector {
  void injectFilterBottomSheetFragment(FilterBottomSheetFragment filterBottomSheetFragment);
}
