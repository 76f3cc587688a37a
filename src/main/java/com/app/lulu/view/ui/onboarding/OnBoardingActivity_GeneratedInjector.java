/*
 * Declares one injection method that receives an OnBoardingActivity to fill in.
 */
package com.app.lulu.view.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
