/*
 * Declares the single method that supplies dependencies to a SplashActivity.
 */
package com.app.lulu.view.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
