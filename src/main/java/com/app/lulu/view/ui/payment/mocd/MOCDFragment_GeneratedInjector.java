/*
 * Defines one method for injecting dependencies into a supplied MOCDFragment.
 */
package com.app.lulu.view.ui.payment.mocd;

public interface MOCDFragment_GeneratedInjector {
  void injectMOCDFragment(MOCDFragment mocdFragment);
}
