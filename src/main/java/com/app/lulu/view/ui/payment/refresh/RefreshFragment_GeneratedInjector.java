/*
 * Declares the one method that injects dependencies into a RefreshFragment.
 */
package com.app.lulu.view.ui.payment.refresh;

public interface RefreshFragment_GeneratedInjector {
  void injectRefreshFragment(RefreshFragment refreshFragment);
}
