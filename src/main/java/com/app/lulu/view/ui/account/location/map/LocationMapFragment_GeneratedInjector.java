/*
 * A component implementing this interface supplies the injected members of an existing
 * LocationMapFragment instance.
 */
package com.app.lulu.view.ui.account.location.map;

public interface LocationMapFragment_GeneratedInjector {
  void injectLocationMapFragment(LocationMapFragment locationMapFragment);
}
