/*
 * Defines one method for injecting dependencies into a supplied PayItFragment.
 */
package com.app.lulu.view.ui.payment.payit;

public interface PayItFragment_GeneratedInjector {
  void injectPayItFragment(PayItFragment payItFragment);
}
