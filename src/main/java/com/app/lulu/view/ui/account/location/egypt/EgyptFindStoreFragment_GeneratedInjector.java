/*
 * Single method for injecting dependencies into an EgyptFindStoreFragment instance.
 */
package com.app.lulu.view.ui.account.location.egypt;

public interface EgyptFindStoreFragment_GeneratedInjector {
  void injectEgyptFindStoreFragment(EgyptFindStoreFragment egyptFindStoreFragment);
}
