/*
 * Single method for injecting dependencies into an EgyptFragment instance.
 */
package com.app.lulu.view.ui.account.location.egypt;

public interface EgyptFragment_GeneratedInjector {
  void injectEgyptFragment(EgyptFragment egyptFragment);
}
