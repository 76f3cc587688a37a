/*
 * Declares the one hook through which an AccountFragment receives its injected members.
 */
package com.app.lulu.view.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
