/*
 * Declares the single method that supplies dependencies to a SplashActivityAlternative.
 */
package com.app.lulu.view.ui.splash;

public interface SplashActivityAlternative_GeneratedInjector {
  void injectSplashActivityAlternative(SplashActivityAlternative splashActivityAlternative);
}
