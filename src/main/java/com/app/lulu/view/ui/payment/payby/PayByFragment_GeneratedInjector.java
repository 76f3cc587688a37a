/*
 * Defines one method for injecting dependencies into a supplied PayByFragment.
 */
package com.app.lulu.view.ui.payment.payby;

public interface PayByFragment_GeneratedInjector {
  void injectPayByFragment(PayByFragment payByFragment);
}
