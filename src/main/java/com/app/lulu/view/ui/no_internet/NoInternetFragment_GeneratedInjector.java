/*
 * Declares one injection method that receives a NoInternetFragment to fill in.
 */
package com.app.lulu.view.ui.no_internet;

public interface NoInternetFragment_GeneratedInjector {
  void injectNoInternetFragment(NoInternetFragment noInternetFragment);
}
