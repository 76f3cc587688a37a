/*
 * Declares the single method through which Dagger injects dependencies into an
 * AccountWebViewFragment.
 */
package com.app.lulu.view.ui.account.webviews;

public interface AccountWebViewFragment_GeneratedInjector {
  void injectAccountWebViewFragment(AccountWebViewFragment accountWebViewFragment);
}
