/*
 * Contract a Hilt component implements to fill MainActivity's injected members.
 */
package com.app.lulu.view.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
