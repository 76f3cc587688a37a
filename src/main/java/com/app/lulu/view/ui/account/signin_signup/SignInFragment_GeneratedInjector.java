/*
 * Declares one entry point that fills a SignInFragment's injected dependencies.
 */
package com.app.lulu.view.ui.account.signin_signup;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
