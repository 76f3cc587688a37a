/*
 * Lets the dependency graph inject members into a given CancelledProductsFragment instance.
 */
package com.app.lulu.view.ui.orderdetails.track_order;

public interface TrackOrderWebViewFragment_GeneratedInjector {
  void injectTrackOrderWebViewFragment(TrackOrderWebViewFragment trackOrderWebViewFragment);
}
