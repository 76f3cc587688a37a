/*
 * Contract through which a dependency graph fills a LoyaltyTransactionHistoryFragment's injected
 * members.
 */
package com.app.lulu.view.ui.happiness_new.transaction;

public interface LoyaltyTransactionHistoryFragment_GeneratedInjector {
  void injectLoyaltyTransactionHistoryFragment(
      LoyaltyTransactionHistoryFragment loyaltyTransactionHistoryFragment);
}
