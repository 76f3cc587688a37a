/*
 * Declares the one method through which HomeFragment receives injected dependencies.
 */
package com.app.lulu.view.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
