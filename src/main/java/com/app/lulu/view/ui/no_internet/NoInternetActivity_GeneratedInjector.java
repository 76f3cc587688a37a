/*
 * Declares one injection method that receives a NoInternetActivity to fill in.
 */
package com.app.lulu.view.ui.no_internet;

public interface NoInternetActivity_GeneratedInjector {
  void injectNoInternetActivity(NoInternetActivity noInternetActivity);
}
