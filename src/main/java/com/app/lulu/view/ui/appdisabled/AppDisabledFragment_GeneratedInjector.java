/*
 * Declares the single method a Hilt component implements to supply an AppDisabledFragment's
 * injected dependencies.
 */
package com.app.lulu.view.ui.appdisabled;

public interface AppDisabledFragment_GeneratedInjector {
  void injectAppDisabledFragment(AppDisabledFragment appDisabledFragment);
}
