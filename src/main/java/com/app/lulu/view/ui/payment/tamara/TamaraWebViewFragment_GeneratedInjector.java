/*
 * Declares the one method that injects dependencies into a TamaraWebViewFragment.
 */
package com.app.lulu.view.ui.payment.tamara;

public interface TamaraWebViewFragment_GeneratedInjector {
  void injectTamaraWebViewFragment(TamaraWebViewFragment tamaraWebViewFragment);
}
