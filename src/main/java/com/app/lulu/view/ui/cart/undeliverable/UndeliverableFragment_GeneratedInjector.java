/*
 * Declares one method through which an UndeliverableFragment instance receives its injected
 * dependencies.
 */
package com.app.lulu.view.ui.cart.undeliverable;

public interface UndeliverableFragment_GeneratedInjector {
  void injectUndeliverableFragment(UndeliverableFragment undeliverableFragment);
}
