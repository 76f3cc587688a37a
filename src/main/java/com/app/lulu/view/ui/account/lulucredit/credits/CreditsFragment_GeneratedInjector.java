/*
 * A component implementing this interface supplies the injected members of an existing
 * CreditsFragment instance.
 */
package com.app.lulu.view.ui.account.lulucredit.credits;

public interface CreditsFragment_GeneratedInjector {
  void injectCreditsFragment(CreditsFragment creditsFragment);
}
