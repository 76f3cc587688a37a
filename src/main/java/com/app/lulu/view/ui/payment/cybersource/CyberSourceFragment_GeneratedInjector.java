/*
 * Declares the single method a component uses to inject CyberSourceFragment.
 */
package com.app.lulu.view.ui.payment.cybersource;

public interface CyberSourceFragment_GeneratedInjector {
  void injectCyberSourceFragment(CyberSourceFragment cyberSourceFragment);
}
