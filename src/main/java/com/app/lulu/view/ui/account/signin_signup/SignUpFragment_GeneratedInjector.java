/*
 * Declares one entry point that fills a SignUpFragment's injected dependencies.
 */
package com.app.lulu.view.ui.account.signin_signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
