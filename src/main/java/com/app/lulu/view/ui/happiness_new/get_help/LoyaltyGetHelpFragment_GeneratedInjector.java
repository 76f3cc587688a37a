/*
 * Contract through which a dependency graph fills a LoyaltyGetHelpFragment's injected members.
 */
package com.app.lulu.view.ui.happiness_new.get_help;

public interface LoyaltyGetHelpFragment_GeneratedInjector {
  void injectLoyaltyGetHelpFragment(LoyaltyGetHelpFragment loyaltyGetHelpFragment);
}
