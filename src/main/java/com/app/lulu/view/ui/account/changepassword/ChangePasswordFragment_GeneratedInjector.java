/*
 * Declares the one hook through which a ChangePasswordFragment receives its injected members.
 */
package com.app.lulu.view.ui.account.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
