/*
 * A component implementing this interface supplies the injected members of an existing
 * DebitsFragment instance.
 */
package com.app.lulu.view.ui.account.lulucredit.debits;

public interface DebitsFragment_GeneratedInjector {
  void injectDebitsFragment(DebitsFragment debitsFragment);
}
