/*
 * Single method for injecting dependencies into a ForgotPasswordFragment.
 */
package com.app.lulu.view.ui.account.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
