/*
 * Lets the dependency graph inject members into a given TrackOrderWebViewFragment instance.
 */
package com.app.lulu.view.ui.orders;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
