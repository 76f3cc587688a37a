/*
 * Declares the one method through which LoyaltyHistoryFragment receives injected dependencies.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails.history;

public interface LoyaltyHistoryFragment_GeneratedInjector {
  void injectLoyaltyHistoryFragment(LoyaltyHistoryFragment loyaltyHistoryFragment);
}
