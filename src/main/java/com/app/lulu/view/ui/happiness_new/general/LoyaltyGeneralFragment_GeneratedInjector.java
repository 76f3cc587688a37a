/*
 * Declares one method that takes a LoyaltyGeneralFragment so that Hilt can inject its
 * dependencies.
 */
package com.app.lulu.view.ui.happiness_new.general;

public interface LoyaltyGeneralFragment_GeneratedInjector {
  void injectLoyaltyGeneralFragment(LoyaltyGeneralFragment loyaltyGeneralFragment);
}
