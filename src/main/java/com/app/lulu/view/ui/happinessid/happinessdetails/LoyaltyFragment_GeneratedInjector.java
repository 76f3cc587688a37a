/*
 * Declares the one method through which LoyaltyFragment receives injected dependencies.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails;

public interface LoyaltyFragment_GeneratedInjector {
  void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment);
}
