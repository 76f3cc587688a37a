/*
 * Declares one method that takes a HappinessNewFragment so that Hilt can inject its dependencies.
 */
package com.app.lulu.view.ui.happiness_new;

public interface HappinessNewFragment_GeneratedInjector {
  void injectHappinessNewFragment(HappinessNewFragment happinessNewFragment);
}
