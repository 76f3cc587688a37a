/*
 * Defines one method for injecting dependencies into a supplied MpgsFragment.
 */
package com.app.lulu.view.ui.payment.mpgs;

public interface MpgsFragment_GeneratedInjector {
  void injectMpgsFragment(MpgsFragment mpgsFragment);
}
