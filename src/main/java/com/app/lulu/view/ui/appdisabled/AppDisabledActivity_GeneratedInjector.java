/*
 * Declares the single method a Hilt component implements to supply an AppDisabledActivity's
 * injected dependencies.
 */
package com.app.lulu.view.ui.appdisabled;

public interface AppDisabledActivity_GeneratedInjector {
  void injectAppDisabledActivity(AppDisabledActivity appDisabledActivity);
}
