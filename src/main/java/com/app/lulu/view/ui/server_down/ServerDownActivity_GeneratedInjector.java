/*
 * Declares the single method that supplies dependencies to a ServerDownActivity.
 */
package com.app.lulu.view.ui.server_down;

public interface ServerDownActivity_GeneratedInjector {
  void injectServerDownActivity(ServerDownActivity serverDownActivity);
}
