/*
 * Defines one method for injecting dependencies into a supplied MOCDDetailsFragment.
 */
package com.app.lulu.view.ui.payment.mocd;

public interface MOCDDetailsFragment_GeneratedInjector {
  void injectMOCDDetailsFragment(MOCDDetailsFragment mocdDetailsFragment);
}
