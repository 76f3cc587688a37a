/*
 * Contract through which a dependency graph fills a HappinessIdActivity's injected members.
 */
package com.app.lulu.view.ui.happinessid;

public interface HappinessIdActivity_GeneratedInjector {
  void injectHappinessIdActivity(HappinessIdActivity happinessIdActivity);
}
