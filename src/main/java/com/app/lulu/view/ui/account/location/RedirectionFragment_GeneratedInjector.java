/*
 * Single method for injecting dependencies into a RedirectionFragment instance.
 */
package com.app.lulu.view.ui.account.location;

public interface RedirectionFragment_GeneratedInjector {
  void injectRedirectionFragment(RedirectionFragment redirectionFragment);
}
