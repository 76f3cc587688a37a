/*
 * Declares one entry point that fills a WelcomeFragment's injected dependencies.
 */
package com.app.lulu.view.ui.account.signin_signup;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
