/*
 * Declares the hook through which the dependency graph fills a CardVerificationWebViewFragment's
 * injected members.
 */
package com.app.lulu.view.ui.account.payment_profile.cardverificationwebview;

public interface CardVerificationWebViewFragment_GeneratedInjector {
  void injectCardVerificationWebViewFragment(
      CardVerificationWebViewFragment cardVerificationWebViewFragment);
}
