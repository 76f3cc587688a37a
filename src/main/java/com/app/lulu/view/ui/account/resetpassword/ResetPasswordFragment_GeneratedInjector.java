/*
 * Declares the hook through which the dependency graph fills a ResetPasswordFragment's injected
 * members.
 */
package com.app.lulu.view.ui.account.resetpassword;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
