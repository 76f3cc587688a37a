/*
 * A component implementing this interface supplies the injected members of an existing
 * EmailSelectionFragment instance.
 */
package com.app.lulu.view.ui.account.otp;

public interface EmailSelectionFragment_GeneratedInjector {
  void injectEmailSelectionFragment(EmailSelectionFragment emailSelectionFragment);
}
