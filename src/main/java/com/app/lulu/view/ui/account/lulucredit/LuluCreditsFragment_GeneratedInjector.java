/*
 * A component implementing this interface supplies the injected members of an existing
 * LuluCreditsFragment instance.
 */
package com.app.lulu.view.ui.account.lulucredit;

public interface LuluCreditsFragment_GeneratedInjector {
  void injectLuluCreditsFragment(LuluCreditsFragment luluCreditsFragment);
}
